package app.util;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.blankj.utilcode.util.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Small shared helpers for strings, logs and toasts.
 */
public final class ToastFactory {

    private ToastFactory() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** builder + value + end, as a String. */
    public static String appendIntChar(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** Logs a + b + c + d as an error under tag. */
    public static void log(String a, Object b, String c, Object d, String tag) {
        Log.e(tag, a + b + c + d);
    }

    /** A new toast maker for a non-null message. */
    public static ToastUtils makeToast(String msg, String paramName) {
        Intrinsics.checkNotNullParameter(msg, paramName);
        return ToastUtils.make();
    }

    /** A back button: goes up in the navigation of the view's host. */
    public static void navigateBack(View view, String name, View host) {
        Intrinsics.checkNotNullExpressionValue(view, name);
        Navigation.findNavController(host).navigateUp();
    }

    /** A settings row: hands the clicked row to its fragment, which opens what the row's id names. */
    public static void onFragmentViewClicked(Fragment fragment, String name, View view, String viewName, View row) {
        Intrinsics.checkNotNullParameter(fragment, name);
        Intrinsics.checkNotNullExpressionValue(view, viewName);
        ((View.OnClickListener) fragment).onClick(row);
    }

    /** (a + b) * multiplier + c, as the navigation directions' hashCode combines its parts. */
    public static int combineHash(int a, int b, int multiplier, int c) {
        return (a + b) * multiplier + c;
    }

    public static StringBuilder newBuilderWithId(String start, int id, String end) {
        return new StringBuilder(start).append(id).append(end);
    }

    public static String concat(String start, Object value) {
        return start + value;
    }

    /** Inflates a layout through its binding (DataBindingUtil), checking the inflater and result. */
    public static ViewDataBinding inflateBinding(LayoutInflater inflater, String name, LayoutInflater sameInflater,
            int layoutId, ViewGroup parent, boolean attachToParent, String expression) {
        Intrinsics.checkNotNullParameter(inflater, name);
        ViewDataBinding binding = DataBindingUtil.inflate(sameInflater, layoutId, parent, attachToParent);
        Intrinsics.checkNotNullExpressionValue(binding, expression);
        return binding;
    }

    public static String joinWithInt(String start, int value, String end) {
        return start + value + end;
    }

    /** Logs prefix + value under tag. */
    public static void logBoolean(boolean value, String prefix, String tag) {
        Log.i(tag, prefix + value);
    }
}
