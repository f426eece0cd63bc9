// Stand-in for the file-access library's BaseDirectory (not served by the registries), for
// coil.util.ImageLoaderHelper's directory-manager piece: the one member it uses.
package com.github.k1rakishou.fsaf.manager.base_directory

import android.net.Uri

abstract class BaseDirectory {
    abstract val dirUri: Uri?
}
