/*
 * Gathers precondition checks, thread checks, cached device-feature probes and a field-oriented
 * Parcel format. Writers emit each field as an int header whose low 16 bits carry the field id and
 * whose high 16 bits carry the payload size. When the size does not fit, the high half is 0xffff
 * and a separate size int follows; beginObjectHeader and finishObjectHeader reserve that int and
 * fill it in afterwards. Readers pass the header int to readSize, read the value and then jump to
 * the recorded end, so following fields stay aligned. readSizeHeader checks an outer object header
 * and returns its end position for checkOverread to compare against.
 */
package app.friend.ui.listener;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.friend.setting.coroutine.SettingToH5Directions;
import app.support.outline.common.OutlineSupport;

public class ParcelHelper {
    /**
     * Holds the watch-feature query result; it stays null until isWatch runs for the first time.
     */
    public static Boolean watchCache = null;
    /**
     * Holds the "cn.google" feature query result, filled lazily by isWatchDevice.
     */
    public static Boolean cnGoogleCache = null;
    public static Boolean cachedFlag = null;

    @NonNull
    public static SettingToH5Directions createSpec(@NonNull String str) {
        return new SettingToH5Directions(str, null);
    }

    public static void checkArgument(boolean z) {
        if (!z) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * TextUtils.isEmpty counts both null and "" as empty, so both throw.
     */
    public static String checkNonEmpty(String str) {
        if (!TextUtils.isEmpty(str)) {
            return str;
        }
        throw new IllegalArgumentException("Given String is empty or null");
    }

    @NonNull
    public static <T> T checkNotNull(@Nullable T t) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException("null reference");
    }

    @NonNull
    public static <T> T checkNotNullWithMessage(T t, Object obj) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException(String.valueOf(obj));
    }

    public static void checkState(boolean z) {
        if (!z) {
            throw new IllegalStateException();
        }
    }

    public static void checkStateWithMessage(boolean z, Object obj) {
        if (!z) {
            throw new IllegalStateException(String.valueOf(obj));
        }
    }

    public static boolean objectsEqual(@Nullable Object obj, @Nullable Object obj2) {
        // Identity is checked first, so two nulls are equal, while null against a non-null value
        // is false.
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    @TargetApi(26)
    public static boolean isWatchDevice(Context context) {
        // A device that is not a watch returns false without any further checks.
        if (!isWatch(context)) {
            return false;
        }
        // Below API 24, every watch counts; from 24 on, the "cn.google" feature must be present
        // and d_2.d() must return false.
        if (!(Build.VERSION.SDK_INT >= 24)) {
            return true;
        }
        if (cnGoogleCache == null) {
            cnGoogleCache = Boolean.valueOf(context.getPackageManager().hasSystemFeature("cn.google"));
        }
        return cnGoogleCache.booleanValue() && !b.i.a.b.b.p.d_2.d();
    }

    // Combines the low byte from the code table with a ninth bit taken from the bit table.
    public static short lookupBits(byte[] bArr, byte[] bArr2, int i) {
        int byteIndex = i / 8;
        int bitIndex = i % 8;
        // Example: i = 10 gives byteIndex 1 and bitIndex 2. The low byte is bArr2[10] masked to
        // 0..255; if the masked bit in bArr[1] is set, 0x100 is added, giving 256..511.
        short s = (short) (bArr2[i] & 0xff);
        return (bArr[byteIndex] & b.h.a.a.d_2.a[bitIndex]) != 0 ? (short) (s | 0x100) : s;
    }

    public static boolean isHuawei() {
        return "huawei".equalsIgnoreCase(Build.BRAND) || "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }

    @TargetApi(20)
    public static boolean isWatch(Context context) {
        if (watchCache == null) {
            watchCache = Boolean.valueOf(context.getPackageManager().hasSystemFeature("android.hardware.type.watch"));
        }
        return watchCache.booleanValue();
    }

    public static void skipField(Parcel parcel, int i) {
        // readSize may itself consume a separate size int; the payload is then skipped from the
        // position after that int.
        parcel.setDataPosition(readSize(parcel, i) + parcel.dataPosition());
    }

    public static Bundle readBundle(Parcel parcel, int i) {
        int readSize = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        // A size of 0 is how writers encode null (writeSmallHeader with size 0), so no payload is
        // read.
        if (readSize == 0) {
            return null;
        }
        Bundle readBundle = parcel.readBundle();
        // The position is reset to the recorded end whatever the Parcel read actually consumed, so
        // the next header is read from the right place.
        parcel.setDataPosition(dataPosition + readSize);
        return readBundle;
    }

    public static boolean readBoolean(Parcel parcel, int i) {
        // Booleans and ints are 4-byte payloads, and longs are 8; checkSize throws when the header
        // states another size.
        checkSize(parcel, i, 4);
        return parcel.readInt() != 0;
    }

    public static IBinder readBinder(Parcel parcel, int i) {
        int readSize = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        IBinder readStrongBinder = parcel.readStrongBinder();
        parcel.setDataPosition(dataPosition + readSize);
        return readStrongBinder;
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, int i, Parcelable.Creator<T> creator) {
        int readSize = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        T createFromParcel = creator.createFromParcel(parcel);
        parcel.setDataPosition(dataPosition + readSize);
        return createFromParcel;
    }

    public static String readString(Parcel parcel, int i) {
        int readSize = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        String readString = parcel.readString();
        parcel.setDataPosition(dataPosition + readSize);
        return readString;
    }

    public static <T> T[] readTypedArray(Parcel parcel, int i, Parcelable.Creator<T> creator) {
        int readSize = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        T[] tArr = (T[]) parcel.createTypedArray(creator);
        parcel.setDataPosition(dataPosition + readSize);
        return tArr;
    }

    /**
     * i is the actual size and i2 the expected size; the exception message reports both, with the
     * actual size also in hex.
     */
    public static void checkExpectedSize(Parcel parcel, int i, int i2) {
        if (i != i2) {
            String hexString = Integer.toHexString(i);
            int capacity = String.valueOf(hexString).length() + 46;
            String message = OutlineSupport.appendAll(new StringBuilder(capacity).append("Expected size ").append(i2).append(" got ").append(i),
                    " (0x", hexString, ")");
            throw new b.i.a.b.b.n.o.b_2(message, parcel);
        }
    }

    public static void checkOverread(Parcel parcel, int i) {
        // pos is the end returned by readSizeHeader; stopping short of it or reading past it both
        // throw.
        if (parcel.dataPosition() != i) {
            StringBuilder sb = new StringBuilder(37);
            sb.append("Overread allowed size end=");
            sb.append(i);
            throw new b.i.a.b.b.n.o.b_2(sb.toString(), parcel);
        }
    }

    public static int readInt(Parcel parcel, int i) {
        checkSize(parcel, i, 4);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int i) {
        checkSize(parcel, i, 8);
        return parcel.readLong();
    }

    // The size sits in the upper 16 bits of the header unless they are all set; then it follows as a separate int.
    public static int readSize(Parcel parcel, int i) {
        // -65536 is 0xffff0000. For example, header 0x00080003 gives size 8, while 0xffff0003
        // means the size is the next int in the parcel.
        return (i & -65536) != -65536 ? (i >> 16) & 0xffff : parcel.readInt();
    }

    public static int readSizeHeader(Parcel parcel) {
        int readInt = parcel.readInt();
        int readSize = readSize(parcel, readInt);
        int dataPosition = parcel.dataPosition();
        // The low 16 bits must equal 20293; any other id throws with the header shown in hex.
        if ((readInt & 0xffff) == 20293) {
            int end = dataPosition + readSize;
            // end < dataPosition catches int overflow from a huge size; end > dataSize catches
            // sizes past the data. For example, start 100 with size 40 and dataSize 120 gives end
            // 140, which throws.
            if (end < dataPosition || end > parcel.dataSize()) {
                StringBuilder sb = new StringBuilder(54);
                sb.append("Size read is invalid start=");
                sb.append(dataPosition);
                sb.append(" end=");
                sb.append(end);
                throw new b.i.a.b.b.n.o.b_2(sb.toString(), parcel);
            }
            return end;
        }
        String valueOf = String.valueOf(Integer.toHexString(readInt));
        throw new b.i.a.b.b.n.o.b_2(valueOf.length() != 0 ? "Expected object header. Got 0x".concat(valueOf) : new String("Expected object header. Got 0x"), parcel);
    }

    public static void checkSize(Parcel parcel, int i, int i2) {
        int readSize = readSize(parcel, i);
        if (readSize != i2) {
            String hexString = Integer.toHexString(readSize);
            int capacity = String.valueOf(hexString).length() + 46;
            String message = OutlineSupport.appendAll(new StringBuilder(capacity).append("Expected size ").append(i2).append(" got ").append(readSize),
                    " (0x", hexString, ")");
            throw new b.i.a.b.b.n.o.b_2(message, parcel);
        }
    }

    public static void writeBundle(Parcel parcel, int i, Bundle bundle, boolean writeNull) {
        // A null value with writeNull false writes nothing, so the field is absent; with writeNull
        // true it writes a size-0 header, which readers turn back into null.
        if (bundle == null) {
            if (writeNull) {
                writeSmallHeader(parcel, i, 0);
                return;
            }
            return;
        }
        int beginObjectHeader = beginObjectHeader(parcel, i);
        parcel.writeBundle(bundle);
        finishObjectHeader(parcel, beginObjectHeader);
    }

    public static void writeBinder(Parcel parcel, int i, IBinder iBinder, boolean writeNull) {
        if (iBinder == null) {
            if (writeNull) {
                writeSmallHeader(parcel, i, 0);
                return;
            }
            return;
        }
        int beginObjectHeader = beginObjectHeader(parcel, i);
        parcel.writeStrongBinder(iBinder);
        finishObjectHeader(parcel, beginObjectHeader);
    }

    public static void writeParcelable(Parcel parcel, int i, Parcelable parcelable, int i2, boolean writeNull) {
        if (parcelable == null) {
            if (writeNull) {
                writeSmallHeader(parcel, i, 0);
                return;
            }
            return;
        }
        int beginObjectHeader = beginObjectHeader(parcel, i);
        parcelable.writeToParcel(parcel, i2);
        finishObjectHeader(parcel, beginObjectHeader);
    }

    public static <T extends Parcelable> void writeParcelableWithLength(Parcel parcel, T t, int i) {
        int dataPosition = parcel.dataPosition();
        // The 1 is a placeholder that is overwritten below with the byte length of the payload.
        parcel.writeInt(1);
        int dataPosition2 = parcel.dataPosition();
        t.writeToParcel(parcel, i);
        int dataPosition3 = parcel.dataPosition();
        parcel.setDataPosition(dataPosition);
        // Example: if writeToParcel moved the position from 108 to 132, the value 24 is written
        // over the placeholder, and the position then returns to 132.
        parcel.writeInt(dataPosition3 - dataPosition2);
        parcel.setDataPosition(dataPosition3);
    }

    public static void writeString(Parcel parcel, int i, String str, boolean writeNull) {
        if (str == null) {
            if (writeNull) {
                writeSmallHeader(parcel, i, 0);
                return;
            }
            return;
        }
        int beginObjectHeader = beginObjectHeader(parcel, i);
        parcel.writeString(str);
        finishObjectHeader(parcel, beginObjectHeader);
    }

    public static <T extends Parcelable> void writeParcelableArray(Parcel parcel, int i, T[] tArr, int i2, boolean writeNull) {
        if (tArr == null) {
            if (writeNull) {
                writeSmallHeader(parcel, i, 0);
                return;
            }
            return;
        }
        int beginObjectHeader = beginObjectHeader(parcel, i);
        int length = tArr.length;
        // The element count comes first; each null element is written as a single 0, and every
        // other element as a length followed by its payload.
        parcel.writeInt(length);
        for (T t : tArr) {
            if (t == null) {
                parcel.writeInt(0);
            } else {
                writeParcelableWithLength(parcel, t, i2);
            }
        }
        finishObjectHeader(parcel, beginObjectHeader);
    }

    public static int beginObjectHeader(Parcel parcel, int i) {
        // 0xffff in the upper half marks the long form; the following 0 is a size placeholder, and
        // the returned position is where the payload starts.
        parcel.writeInt(i | 0xffff0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObjectHeader(Parcel parcel, int i) {
        int dataPosition = parcel.dataPosition();
        // i - 4 is the size placeholder written by beginObjectHeader. For example, a payload from
        // 108 to 132 writes 24 at 104.
        parcel.setDataPosition(i - 4);
        parcel.writeInt(dataPosition - i);
        parcel.setDataPosition(dataPosition);
    }

    public static void writeSmallHeader(Parcel parcel, int i, int i2) {
        // Sizes up to 65534 fit in the header's upper half; 65535 and above would clash with the
        // 0xffff long-form marker, so they go in a separate int. Size 8 with id 3 becomes
        // 0x00080003.
        if (i2 >= 65535) {
            parcel.writeInt(i | 0xffff0000);
            parcel.writeInt(i2);
            return;
        }
        parcel.writeInt(i | (i2 << 16));
    }

    public static void checkHandlerThread(Handler handler) {
        // Passes only when the calling thread's looper is the one the handler posts to.
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("Must be called on the handler thread");
        }
    }

    public static void checkMainThread(String str) {
        if (!(Looper.getMainLooper() == Looper.myLooper())) {
            throw new IllegalStateException(str);
        }
    }

    public static void checkNotMainThread(String str) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException(str);
        }
    }

    public static int getHanBits(char c) {
        // The offset from 19968 selects one of three tables, each holding 7000 entries. For
        // example, an offset of 7500 reads the second table at index 500, and any offset of 14000
        // or more goes to the third.
        int i = c - 19968;
        if (i >= 0 && i < 7000) {
            return lookupBits(b.h.a.a.a.a, b.h.a.a.a.b, i);
        }
        if (7000 <= i && i < 14000) {
            return lookupBits(b.h.a.a.b_2.a, b.h.a.a.b_2.b, i - 7000);
        }
        return lookupBits(b.h.a.a.c_2.a, b.h.a.a.c_2.b, i - 14000);
    }
}
