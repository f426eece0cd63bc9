/*
 * Parcelable base that carries the saved state of a parent class, converting between null and the
 * shared EMPTY_STATE marker as that state enters and leaves a Parcel.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public abstract class BaseSavedState implements Parcelable {

    public final Parcelable superState;

    public BaseSavedState() {
        this.superState = null;
    }

    public BaseSavedState(Parcelable superState) {
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        // Passing EMPTY_STATE is how a caller says there is no parent state, and it is stored as
        // null.
        this.superState = superState != EMPTY_STATE ? superState : null;
    }

    public BaseSavedState(Parcel source, ClassLoader loader) {
        Parcelable superState = source.readParcelable(loader);
        // A null read back from the Parcel becomes EMPTY_STATE, the reverse of the constructor
        // above.
        this.superState = superState != null ? superState : EMPTY_STATE;
    }

    public static final AbsSavedState EMPTY_STATE = AbsSavedState.EMPTY_STATE;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.superState, flags);
    }
    public static final Parcelable.Creator<AbsSavedState> CREATOR = AbsSavedState.CREATOR;
}
