// Stand-in for PictureSelector's PictureSelectionModel: the settings of a gallery request and
// forResult, which shows the gallery. The gallery is a plain dialog (android.app.AlertDialog)
// listing the image files (.jpg .jpeg .png .webp .bmp, and .gif when isGif) found in the device's
// pictures folder, Environment.getExternalStoragePublicDirectory(DIRECTORY_PICTURES), and its
// sub-folders, newest first: a ListView whose rows hold a CheckBox, a thumbnail loaded through the
// image engine's loadGridImage, and the file name. Tapping a row ticks or unticks it (at most
// maxSelectNum, one in SINGLE mode, where a new tick replaces the old one). "确定" (the positive
// button) hands the ticked files, in the order ticked, to the listener's onResult as LocalMedia
// (path and realPath = the file's absolute path); "确定" with nothing ticked, "取消" or Back call
// onCancel.
package com.luck.picture.lib;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

public class PictureSelectionModel {
    public final PictureSelectionConfig selectionConfig = new PictureSelectionConfig();
    private final PictureSelector selector;

    PictureSelectionModel(PictureSelector selector, int chooseMode) {
        this.selector = selector;
        selectionConfig.chooseMode = chooseMode;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        selectionConfig.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        selectionConfig.themeStyleId = themeStyleId;
        return this;
    }

    public PictureSelectionModel isWeChatStyle(boolean isWeChatStyle) {
        selectionConfig.isWeChatStyle = isWeChatStyle;
        return this;
    }

    public PictureSelectionModel isUseCustomCamera(boolean isUseCustomCamera) {
        selectionConfig.isUseCustomCamera = isUseCustomCamera;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        selectionConfig.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel isGif(boolean isGif) {
        selectionConfig.isGif = isGif;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        selectionConfig.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel isPreviewImage(boolean isPreviewImage) {
        selectionConfig.isPreviewImage = isPreviewImage;
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        selectionConfig.isCamera = isCamera;
        return this;
    }

    /** Shows the gallery; the listener receives a List of LocalMedia. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void forResult(OnResultCallbackListener<?> listener) {
        // forResult reads only selectionMode, maxSelectNum, isGif and imageEngine. chooseMode,
        // theme, isWeChatStyle, isUseCustomCamera, isPreviewImage and isCamera are stored but
        // change nothing here. In PictureSelector those settings choose the media type, the look,
        // a camera entry and the preview screen.
        final OnResultCallbackListener callback = listener;
        final Context context = selector.fragment.requireActivity();
        final PictureSelectionConfig config = selectionConfig;
        final int max = config.selectionMode == PictureConfig.SINGLE ? 1 : Math.max(1, config.maxSelectNum);
        final List<File> files = listPictures(config.isGif);
        final LinkedHashSet<Integer> ticked = new LinkedHashSet<>();

        final BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return files.size();
            }

            @Override
            public Object getItem(int position) {
                return files.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                Row row = convertView instanceof Row ? (Row) convertView : new Row(context);
                File file = files.get(position);
                row.check.setChecked(ticked.contains(position));
                row.name.setText(file.getName());
                if (config.imageEngine != null) {
                    config.imageEngine.loadGridImage(context, file.getAbsolutePath(), row.thumb);
                }
                return row;
            }
        };

        ListView list = new ListView(context);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (ticked.remove(position)) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                if (max == 1) {
                    ticked.clear();
                } else if (ticked.size() >= max) {
                    Toast.makeText(context, "你最多可以选择" + max + "张图片", Toast.LENGTH_SHORT).show();
                    return;
                }
                ticked.add(position);
                adapter.notifyDataSetChanged();
            }
        });
        TextView empty = new TextView(context);
        empty.setText("没有图片");
        empty.setGravity(Gravity.CENTER);
        empty.setVisibility(View.GONE);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(empty, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        content.addView(list, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        list.setEmptyView(empty);

        new AlertDialog.Builder(context)
                .setTitle("选择图片")
                .setView(content)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (ticked.isEmpty()) {
                            callback.onCancel();
                            return;
                        }
                        List<LocalMedia> result = new ArrayList<>();
                        for (int position : ticked) {
                            String path = files.get(position).getAbsolutePath();
                            result.add(new LocalMedia(path, path));
                        }
                        callback.onResult(result);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onCancel();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        callback.onCancel();
                    }
                })
                .show();
    }

    private static List<File> listPictures(boolean withGif) {
        List<File> found = new ArrayList<>();
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), withGif, found, 0);
        Collections.sort(found, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                int byTime = Long.compare(b.lastModified(), a.lastModified());
                return byTime != 0 ? byTime : a.getName().compareTo(b.getName());
            }
        });
        return found;
    }

    private static void collect(File dir, boolean withGif, List<File> out, int depth) {
        // The pictures folder is depth 0, and a folder deeper than 8 is not opened. Pictures more
        // than eight folder levels below it are left out, which PictureSelector's MediaStore
        // listing does not do.
        File[] children = dir == null || depth > 8 ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            String name = child.getName().toLowerCase(Locale.ROOT);
            if (name.startsWith(".")) {
                continue;
            }
            if (child.isDirectory()) {
                collect(child, withGif, out, depth + 1);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                    || name.endsWith(".webp") || name.endsWith(".bmp") || (withGif && name.endsWith(".gif"))) {
                out.add(child);
            }
        }
    }

    /** One gallery row: tick box, thumbnail, file name. */
    private static final class Row extends LinearLayout {
        final CheckBox check;
        final ImageView thumb;
        final TextView name;

        Row(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL);
            int size = Math.round(64 * context.getResources().getDisplayMetrics().density);
            check = new CheckBox(context);
            check.setClickable(false);
            check.setFocusable(false);
            addView(check);
            thumb = new ImageView(context);
            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(thumb, new LayoutParams(size, size));
            name = new TextView(context);
            name.setPadding(size / 8, 0, 0, 0);
            addView(name, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
