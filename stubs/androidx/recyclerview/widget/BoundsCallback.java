// Hand-on for coil.util.ImageLoaderHelper's view-bounds piece (recyclerview's ViewBoundsCheck merged in): the
// check's callback interface is package-private, so this public interface, in its package, extends it.
package androidx.recyclerview.widget;

public interface BoundsCallback extends ViewBoundsCheck.Callback {
}
