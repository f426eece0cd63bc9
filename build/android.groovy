// Runs inside Maven (gmavenplus-plugin, phase generate-sources). Bound: project, log.
// 0. copies src/main/java, less the files the pom's excluded.sources lists, to target/src-main;
// 1. unpacks every <type>aar</type> dependency into target/aar/<group>/<artifact>-<version>/ and
//    points the Maven artifact at its classes.jar, so javac, kotlinc and surefire get it on the classpath;
// 2. runs Debian's aapt over src/main/res + the res/ of every compile-scope AAR, producing
//    target/android/resources.ap_ (binary resources for Robolectric), target/android/R.txt and the app R.java;
// 3. writes an R.java for every library package from that library's own R.txt, with the app's final ids
//    (what the Android Gradle Plugin does; library code reads e.g. androidx.core.R$id at run time);
// 4. merges the AAR manifests' components into target/android/AndroidManifest.xml (see mergeManifests) and
//    writes com/android/tools/test_config.properties into target/test-classes for Robolectric.
import java.util.zip.ZipFile
import javax.xml.parsers.DocumentBuilderFactory


// AAPT2-only syntax that Debian's aapt (AAPT1) rejects, rewritten in the unpacked copy:
//   <id name="x"/>  ->  <item type="id" name="x"/>
void fixResForAapt1(File res) {
    if (!res.isDirectory()) return
    res.eachDir { File d ->
        if (!d.name.startsWith('values')) return
        d.eachFileMatch(~/.*\.xml/) { File f ->
            String t = f.getText('UTF-8')
            String u = t.replaceAll(/<id(\s+name="[^"]*")\s*\/>/, '<item type="id"$1/>')
                        .replaceAll(/<id(\s+name="[^"]*")\s*>\s*<\/id>/, '<item type="id"$1/>')
            if (u != t) f.write(u, 'UTF-8')
        }
    }
}

// classes.jar plus libs/*.jar (e.g. emoji2's repackaged flatbuffers) as one classes.jar;
// an AAR without code gets an empty jar so that the classpath entry stays valid
void mergeLibsIntoClasses(File dir) {
    File classes = new File(dir, 'classes.jar')
    File libs = new File(dir, 'libs')
    List<File> extra = libs.isDirectory() ? libs.listFiles().findAll { it.name.endsWith('.jar') }.sort() : []
    if (classes.exists() && extra.isEmpty()) return
    List<File> inputs = (classes.exists() ? [classes] : []) + extra
    File merged = new File(dir, 'classes-merged.jar')
    Set<String> seen = new HashSet<>()
    new java.util.zip.ZipOutputStream(new FileOutputStream(merged)).withCloseable { zos ->
        inputs.each { File jar ->
            new ZipFile(jar).withCloseable { z ->
                z.entries().each { e ->
                    if (e.directory || !seen.add(e.name)) return
                    zos.putNextEntry(new java.util.zip.ZipEntry(e.name))
                    zos << z.getInputStream(e)
                    zos.closeEntry()
                }
            }
        }
    }
    classes.delete()
    merged.renameTo(classes)
}

// Debian's framework-res.apk is API 29; AARs reference newer public attrs (core 1.13: android:lStar).
// A tiny package "android" (id 0x01) with every public attr of android-all's android.R$attr that lies past
// API 29's last attr, at its real id, passed as a second -I, lets aapt compile them with the right ids.
File frameworkPatch(String aapt, String frameworkRes, File dir) {
    File apk = new File(dir, 'framework-patch.apk')
    if (apk.exists()) return apk
    Process dump = new ProcessBuilder(aapt, 'dump', 'resources', frameworkRes).redirectErrorStream(true).start()
    Integer attrCount = null
    dump.inputStream.withReader { r ->
        String line
        while ((line = r.readLine()) != null) {
            def m = line =~ /^\s+type 0 configCount=\d+ entryCount=(\d+)/
            if (m) { attrCount = m[0][1] as int; break }
        }
    }
    dump.destroy()
    if (attrCount == null) throw new RuntimeException("cannot read the attr count of ${frameworkRes}")
    int firstNew = 0x01010000 + attrCount
    def androidAll = project.artifacts.find { it.groupId == 'org.robolectric' && it.artifactId == 'android-all' }
    def loader = new URLClassLoader([androidAll.file.toURI().toURL()] as URL[], (ClassLoader) null)
    def fields = loader.loadClass('android.R$attr').declaredFields.findAll { java.lang.reflect.Modifier.isStatic(it.modifiers) && it.type == int }
    def newAttrs = fields.collect { [it.name, it.getInt(null)] }.findAll { it[1] >= firstNew && (it[1] & 0xffff0000) == 0x01010000 }.sort { it[1] }
    new File(dir, 'res/values').mkdirs()
    new File(dir, 'AndroidManifest.xml').text = '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n'
    new File(dir, 'res/values/public.xml').text = '<resources>\n' + newAttrs.collect { n, id ->
        "  <attr name=\"${n}\"/>\n  <public type=\"attr\" name=\"${n}\" id=\"0x${Integer.toHexString(id)}\"/>" }.join('\n') + '\n</resources>\n'
    Process p = new ProcessBuilder(aapt, 'package', '-f', '-x', '-M', new File(dir, 'AndroidManifest.xml').path,
            '-S', new File(dir, 'res').path, '-F', apk.path).redirectErrorStream(true).start()
    String out = p.inputStream.text
    if (p.waitFor() != 0) throw new RuntimeException("aapt (framework patch) failed:\n${out}")
    log.info("android: framework patch with ${newAttrs.size()} attrs newer than ${frameworkRes} (from 0x${Integer.toHexString(firstNew)})")
    return apk
}

// Minimal manifest merge, enough for Robolectric: <application> components (activity, activity-alias,
// service, receiver, provider), <uses-permission> and <permission> of every AAR manifest (compile and test
// scope, so that ui-test-manifest's ComponentActivity is declared) are added to the app manifest;
// same-named components get their <meta-data> merged (androidx.startup's InitializationProvider);
// ${applicationId} is replaced and tools:* attributes are dropped. No other merge rules are implemented.
File mergeManifests(File appManifest, String appPackage, List<File> libManifests, File out) {
    String ANDROID = 'http://schemas.android.com/apk/res/android'
    String TOOLS = 'http://schemas.android.com/tools'
    def dbf = DocumentBuilderFactory.newInstance(); dbf.namespaceAware = true
    def doc = dbf.newDocumentBuilder().parse(appManifest)
    def root = doc.documentElement
    def app = root.getElementsByTagName('application').item(0)
    def children = { node -> (0..<node.childNodes.length).collect { node.childNodes.item(it) }.findAll { it.nodeType == org.w3c.dom.Node.ELEMENT_NODE } }
    def nameOf = { el, String pkg -> String n = el.getAttributeNS(ANDROID, 'name'); n.startsWith('.') ? pkg + n : (n.contains('.') || !n ? n : pkg + '.' + n) }
    def clean
    clean = { el, String pkg ->
        (0..<el.attributes.length).collect { el.attributes.item(it) }.each { a ->
            if (a.namespaceURI == TOOLS) el.removeAttributeNode(a)
            else if (a.value.contains('${applicationId}')) a.value = a.value.replace('${applicationId}', appPackage)
        }
        if (el.hasAttributeNS(ANDROID, 'name') && el.localName in ['activity', 'activity-alias', 'service', 'receiver', 'provider'])
            el.setAttributeNS(ANDROID, 'android:name', nameOf(el, pkg))
        children(el).each { clean(it, pkg) }
    }
    libManifests.each { File f ->
        def lib = dbf.newDocumentBuilder().parse(f).documentElement
        String pkg = lib.getAttribute('package')
        children(lib).findAll { it.localName in ['uses-permission', 'permission'] }.each { p ->
            def copy = doc.importNode(p, true); clean(copy, pkg)
            String n = copy.getAttributeNS(ANDROID, 'name')
            if (!children(root).any { it.localName == copy.localName && it.getAttributeNS(ANDROID, 'name') == n }) root.insertBefore(copy, app)
        }
        def libApp = children(lib).find { it.localName == 'application' }
        if (!libApp) return
        children(libApp).findAll { it.localName in ['activity', 'activity-alias', 'service', 'receiver', 'provider'] }.each { c ->
            def copy = doc.importNode(c, true); clean(copy, pkg)
            String n = copy.getAttributeNS(ANDROID, 'name')
            def existing = children(app).find { it.localName == copy.localName && nameOf(it, appPackage) == n }
            if (existing == null) { app.appendChild(copy); return }
            children(copy).findAll { it.localName == 'meta-data' }.each { md ->
                String mn = md.getAttributeNS(ANDROID, 'name')
                if (!children(existing).any { it.localName == 'meta-data' && it.getAttributeNS(ANDROID, 'name') == mn }) existing.appendChild(md)
            }
        }
    }
    def strip
    strip = { node -> (0..<node.childNodes.length).collect { node.childNodes.item(it) }.each { c ->
        if (c.nodeType == org.w3c.dom.Node.TEXT_NODE && !c.textContent.trim()) node.removeChild(c) else if (c.nodeType == org.w3c.dom.Node.ELEMENT_NODE) strip(c) } }
    strip(root)
    def tf = javax.xml.transform.TransformerFactory.newInstance().newTransformer()
    tf.setOutputProperty('{http://xml.apache.org/xslt}indent-amount', '2')
    tf.setOutputProperty(javax.xml.transform.OutputKeys.INDENT, 'yes')
    out.parentFile.mkdirs()
    tf.transform(new javax.xml.transform.dom.DOMSource(doc), new javax.xml.transform.stream.StreamResult(out))
    return out
}

long t0 = System.currentTimeMillis()
File basedir = project.basedir
File target = new File(project.build.directory)
File aarRoot = new File(target, 'aar')
File androidOut = new File(target, 'android')
File rGen = new File(target, 'generated-sources/android-r')
File rGenTest = new File(target, 'generated-test-sources/android-r')
Properties props = project.properties
String appPackage = props['android.package']
File manifest = new File(basedir, 'src/main/AndroidManifest.xml')

// ---- 0. sources: src/main/java less the pom's excluded.sources -> target/src-main; stubs/ beside it ----
File srcMain = new File(target, 'src-main')
Set<String> excluded = (props['excluded.sources'] ?: '').split(/\s+/).findAll { it } as Set
File javaRoot = new File(basedir, 'src/main/java')
srcMain.deleteDir()
javaRoot.eachFileRecurse(groovy.io.FileType.FILES) { File f ->
    String rel = javaRoot.toPath().relativize(f.toPath()).toString().replace(File.separatorChar, (char) '/')
    if (excluded.contains(rel)) return
    File to = new File(srcMain, rel)
    to.parentFile.mkdirs()
    java.nio.file.Files.copy(f.toPath(), to.toPath())
}
project.addCompileSourceRoot(new File(basedir, 'stubs').path)

// ---- 1. AARs -> classes.jar on the classpath -------------------------------------------------
def aars = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    File dir = new File(aarRoot, "${a.groupId}/${a.artifactId}-${a.version}" + (a.classifier ? "-${a.classifier}" : ""))
    File stamp = new File(dir, '.unpacked')
    if (!stamp.exists()) {
        dir.deleteDir(); dir.mkdirs()
        new ZipFile(a.file).withCloseable { z ->
            z.entries().each { e ->
                File f = new File(dir, e.name)
                if (!f.canonicalPath.startsWith(dir.canonicalPath + File.separator)) throw new IllegalStateException("bad entry ${e.name} in ${a.file}")
                if (e.directory) { f.mkdirs() } else { f.parentFile.mkdirs(); f.withOutputStream { it << z.getInputStream(e) } }
            }
        }
        fixResForAapt1(new File(dir, 'res'))
        mergeLibsIntoClasses(dir)
        stamp.text = a.file.path
    }
    File classes = new File(dir, 'classes.jar')
    aars << [artifact: a, dir: dir, test: a.scope == 'test']
    a.file = classes
    a.artifactHandler.addedToClasspath = true
}

// ---- 2. aapt: resource apk + R.txt + app R.java -------------------------------------------
// one resource table for app + test run (test-scope AARs such as androidx.test:core declare activities
// whose themes live in their own res); earlier -S wins: app, then compile-scope AARs, then test-scope AARs
def mainAars = aars.findAll { !it.test }
def resDirs = []
File appRes = new File(basedir, 'src/main/res')
if (appRes.isDirectory()) resDirs << appRes
(mainAars + aars.findAll { it.test }).each { File r = new File(it.dir, 'res'); if (r.isDirectory() && r.list().length > 0) resDirs << r }
File mergedManifest = mergeManifests(manifest, appPackage,
        aars.collect { new File(it.dir, 'AndroidManifest.xml') }.findAll { it.isFile() },
        new File(androidOut, 'AndroidManifest.xml'))
File apk = new File(androidOut, 'resources.ap_')
File rTxt = new File(androidOut, 'R.txt')
androidOut.mkdirs()
rGen.deleteDir(); rGen.mkdirs(); rGenTest.deleteDir(); rGenTest.mkdirs()
String aapt = props['aapt'] ?: 'aapt'
File fwPatch = frameworkPatch(aapt, props['android.framework.res'], new File(androidOut, 'framework-patch'))
def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', mergedManifest.path, '-I', props['android.framework.res'], '-I', fwPatch.path,
           '-J', rGen.path, '--output-text-symbols', androidOut.path, '-F', apk.path]
resDirs.each { cmd += ['-S', it.path] }
File assets = new File(basedir, 'src/main/assets')
if (assets.isDirectory()) cmd += ['-A', assets.path]
new File(androidOut, 'aapt-command.txt').text = cmd.join(' ') + '\n'
Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start()
String out = p.inputStream.text
if (p.waitFor() != 0) throw new RuntimeException("aapt failed (${p.exitValue()}):\n${out}")
if (out.trim()) log.debug(out)

// ---- 3. library R classes ------------------------------------------------------------------
// app R.txt lines: "int id foo 0x7f0a0001" / "int[] styleable Foo { 0x.., 0x.. }" / "int styleable Foo_bar 1"
Map<String, String[]> appSymbols = [:]
rTxt.eachLine { String line ->
    def m = line =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
    if (m) appSymbols["${m[0][2]} ${m[0][3]}".toString()] = [m[0][1], m[0][4]] as String[]
}
def dbf = DocumentBuilderFactory.newInstance()
Map<String, Set<String>> byPackage = [:].withDefault { new LinkedHashSet<String>() }
Set<String> testOnlyPackages = []
aars.each { aar ->
    File libR = new File(aar.dir, 'R.txt')
    File libManifest = new File(aar.dir, 'AndroidManifest.xml')
    if (!libR.isFile() || libR.length() == 0 || !libManifest.isFile()) return
    String pkg = dbf.newDocumentBuilder().parse(libManifest).documentElement.getAttribute('package')
    if (!pkg || pkg == appPackage) return
    if (aar.test) { if (!byPackage.containsKey(pkg)) testOnlyPackages << pkg } else testOnlyPackages.remove(pkg)
    libR.eachLine { String line ->
        def m = line =~ /^int(?:\[\])? (\w+) (\w+) /
        if (m) byPackage[pkg] << "${m[0][1]} ${m[0][2]}".toString()
    }
}
List<String> missing = []
byPackage.each { String pkg, Set<String> syms ->
    Map<String, List<String>> byType = [:].withDefault { [] }
    syms.each { String key ->
        String[] v = appSymbols[key]
        if (v == null) { missing << "${pkg}.R.${key.replace(' ', '.')}".toString(); return }
        String[] tn = key.split(' ')
        String value = v[0] == 'int[]' ? "new int[] ${v[1]}" : v[1]
        byType[tn[0]] << "    public static final ${v[0]} ${tn[1]} = ${value};".toString()
    }
    File f = new File(testOnlyPackages.contains(pkg) ? rGenTest : rGen, pkg.replace('.', '/') + '/R.java')
    f.parentFile.mkdirs()
    f.withWriter('UTF-8') { w ->
        w << "package ${pkg};\n\n/** Generated by build/android.groovy from the library R.txt and the app's resource ids. */\npublic final class R {\n  private R() {}\n"
        byType.each { String type, List<String> lines ->
            w << "  public static final class ${type} {\n    private ${type}() {}\n" << lines.join('\n') << "\n  }\n"
        }
        w << "}\n"
    }
}
if (missing) log.warn("${missing.size()} library R.txt symbols are not in the app resource table (left out): ${missing.take(10)}")
project.addCompileSourceRoot(rGen.path)
project.addTestCompileSourceRoot(rGenTest.path)

// ---- 4. Robolectric build-system properties ----------------------------------------------
File cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = """android_merged_manifest=${mergedManifest.absolutePath}
android_resource_apk=${apk.absolutePath}
android_custom_package=${appPackage}
"""
log.info("android: ${aars.size()} AARs on the classpath, ${resDirs.size()} res dirs -> ${apk.name}, R for ${byPackage.size()} library packages (${testOnlyPackages.size()} test-only), ${System.currentTimeMillis() - t0} ms")
