package d.m.a.a;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Android Image Cropper library's crop result: the Uri of the cropped image.
 */
public class d_2 implements Parcelable {

    public static final Creator<d_2> CREATOR = new Creator<d_2>() {
        @Override
        public d_2 createFromParcel(Parcel in) {
            return new d_2(Uri.CREATOR.createFromParcel(in));
        }

        @Override
        public d_2[] newArray(int size) {
            return new d_2[size];
        }
    };

    // the cropped image
    public Uri c;

    public d_2(Uri c) {
        this.c = c;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Uri.writeToParcel(dest, c);
    }
}
