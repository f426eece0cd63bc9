package app.actions;

import N.f0_2;
import N.f1_2;

public final class ValueProvider extends l3.k_2 implements k3.a_2 {
    public final int caseIndex;
    public final f1_2 source;

    /**
     * caseIndex picks what b reads from source; values above 4 fall to the default branch.
     */
    public ValueProvider(f1_2 source, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.source = source;
    }

    @Override
    public final Object b() {
        f1_2 source = this.source;
        switch (this.caseIndex) {
            case 0:
                return (z.i_2) ((k3.a_2) source.getValue()).b();
            case 1: {
                // This branch requires source to be an f0_2.
                Boolean value = (Boolean) ((f0_2) source).getValue();
                value.booleanValue();
                return value;
            }
            case 2: {
                long packed = ((f0.c_2) source.getValue()).a;
                // Returns a new f0.c_2 holding the same packed long as the current value.
                return new f0.c_2(packed);
            }
            case 3: {
                t.n_2 spec = I.W_2.a;
                long packed = ((f0.c_2) source.getValue()).a;
                return new f0.c_2(packed);
            }
            case 4:
                return (M.h) source.getValue();
            default:
                return new z.h((k3.c_2) source.getValue());
        }
    }
}
