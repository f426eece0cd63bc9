package app.core2;

/**
 * One click callback type shared by three gestures, chosen by kind; the position argument is read
 * but not used.
 */
public final class DisposeAction extends l3.k_2 implements k3.c_2 {

    public final int kind;
    public final MultiClickNode host;

    public DisposeAction(MultiClickNode renderer, int index) {
        super(1);
        this.kind = index;
        this.host = renderer;
    }

    @Override
    public final Object q(Object layoutCoordinates) {
        switch (kind) {
            // Kind 0 runs the secondary action and kind 1 the alternate action, each only when
            // set.
            case 0 -> {
                long startPosition = ((f0.c_2) layoutCoordinates).a;
                k3.a_2 expandCancel = host.secondaryAction;
                if (expandCancel != null) expandCancel.b();

            }
            case 1 -> {
                long size = ((f0.c_2) layoutCoordinates).a;

                k3.a_2 collapseCancel = host.alternateAction;
                if (collapseCancel != null) collapseCancel.b();
            }
            // Any other kind runs the main click, and only while the host is enabled.
            default -> {
                long position = ((f0.c_2) layoutCoordinates).a;
                if (host.enabled) host.onClick.b();
            }
        }
        return Y2.m_2.a;
    }
}
