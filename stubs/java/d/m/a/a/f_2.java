package d.m.a.a;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Android Image Cropper library's crop options: this cropper always crops to the
 * centred square, so the options hold nothing.
 */
public class f_2 implements Parcelable {

    public static final Creator<f_2> CREATOR = new Creator<f_2>() {
        @Override
        public f_2 createFromParcel(Parcel in) {
            return new f_2();
        }

        @Override
        public f_2[] newArray(int size) {
            return new f_2[size];
        }
    };

    public f_2() {
    }

    /**
     * Validates the options; there are none, so there is nothing to reject.
     */
    public void a() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
