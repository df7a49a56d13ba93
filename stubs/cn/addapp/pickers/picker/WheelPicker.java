// Stand-in for android-pickers (cn.addapp.pickers): the dialog shared by its pickers, a title bar over ListView columns.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

abstract class WheelPicker {
    private static final int ROW_DP = 40;
    private static final int VISIBLE_ROWS = 5;

    final Activity activity;
    private CharSequence cancelText = "Cancel";
    private CharSequence submitText = "OK";
    private CharSequence titleText = "";
    private int cancelTextColor = 0xFF333333;
    private int submitTextColor = 0xFF333333;
    private int selectedTextColor = 0xFF000000;
    private int unSelectedTextColor = 0xFF999999;
    private int topLineColor = 0xFFDDDDDD;
    private int lineColor = 0xFFDDDDDD;
    private boolean topLineVisible;
    private boolean lineVisible;
    private boolean weightEnable;
    private int topPadding = 10;
    private TextView titleView;
    private final List<List<String>> items = new ArrayList<>();
    private final List<Integer> selected = new ArrayList<>();
    private final List<ListView> columns = new ArrayList<>();

    WheelPicker(Activity activity) {
        this.activity = activity;
    }

    public void setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
    }

    public void setSubmitText(CharSequence submitText) {
        this.submitText = submitText;
    }

    public void setTitleText(CharSequence titleText) {
        this.titleText = titleText;
        if (titleView != null) {
            titleView.setText(titleText);
        }
    }

    public void setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
    }

    public void setSubmitTextColor(int submitTextColor) {
        this.submitTextColor = submitTextColor;
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }

    public void setUnSelectedTextColor(int unSelectedTextColor) {
        this.unSelectedTextColor = unSelectedTextColor;
    }

    /** The line under the title bar. */
    public void setTopLineVisible(boolean topLineVisible) {
        this.topLineVisible = topLineVisible;
    }

    public void setTopLineColor(int topLineColor) {
        this.topLineColor = topLineColor;
    }

    /** The lines between the rows of each column. */
    public void setLineVisible(boolean lineVisible) {
        this.lineVisible = lineVisible;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    /** True gives every column the same width; false sizes each to its text. */
    public void setWeightEnable(boolean weightEnable) {
        this.weightEnable = weightEnable;
    }

    /** The vertical padding of the title bar, in dp. */
    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    /** Fills the columns through setColumn. */
    abstract void initColumns();

    /** A row was tapped; the picker updates its choice and the columns that depend on it. */
    abstract void onColumnPicked(int column, int index);

    abstract void onSubmit();

    public void show() {
        final Dialog dialog = new Dialog(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(dp(10), dp(topPadding), dp(10), dp(topPadding));
        TextView cancel = text(cancelText, cancelTextColor);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        titleView = text(titleText, selectedTextColor);
        titleView.setGravity(Gravity.CENTER);
        TextView submit = text(submitText, submitTextColor);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onSubmit();
            }
        });
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        root.addView(bar);
        if (topLineVisible) {
            View line = new View(activity);
            line.setBackgroundColor(topLineColor);
            root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.CENTER_HORIZONTAL);
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(ROW_DP * VISIBLE_ROWS)));
        items.clear();
        selected.clear();
        columns.clear();
        initColumns();
        for (int i = 0; i < items.size(); i++) {
            ListView column = column(i);
            columns.add(column);
            row.addView(column, weightEnable
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(dp(ROW_DP * 2), ViewGroup.LayoutParams.MATCH_PARENT));
            scrollTo(i);
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /** Sets the rows of a column and its chosen row; columns are numbered from the left. */
    void setColumn(int column, List<String> rows, int index) {
        if (column == items.size()) {
            items.add(rows);
            selected.add(index);
            return;
        }
        items.set(column, rows);
        selected.set(column, index);
        if (column < columns.size()) {
            ((ArrayAdapter<?>) columns.get(column).getAdapter()).notifyDataSetChanged();
            scrollTo(column);
        }
    }

    /**
     * Each column here is a plain ListView whose row is chosen by a tap, unlike the library, whose
     * columns are scrolling wheel views.
     */
    private ListView column(final int column) {
        ListView list = new ListView(activity);
        list.setVerticalScrollBarEnabled(false);
        if (lineVisible) {
            list.setDivider(new ColorDrawable(lineColor));
            list.setDividerHeight(1);
        } else {
            list.setDivider(null);
        }
        list.setAdapter(new ArrayAdapter<String>(activity, 0) {
            @Override
            public int getCount() {
                return items.get(column).size();
            }

            @Override
            public String getItem(int position) {
                return items.get(column).get(position);
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = convertView != null ? (TextView) convertView : text("", 0);
                view.setGravity(Gravity.CENTER);
                view.setMinHeight(dp(ROW_DP));
                view.setText(getItem(position));
                view.setTextColor(position == selected.get(column) ? selectedTextColor : unSelectedTextColor);
                return view;
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selected.set(column, position);
                ((ArrayAdapter<?>) parent.getAdapter()).notifyDataSetChanged();
                onColumnPicked(column, position);
            }
        });
        return list;
    }

    private void scrollTo(int column) {
        columns.get(column).setSelectionFromTop(selected.get(column), dp(ROW_DP * (VISIBLE_ROWS / 2)));
    }

    private TextView text(CharSequence text, int color) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setPadding(dp(8), 0, dp(8), 0);
        return view;
    }

    private int dp(int value) {
        return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5f);
    }
}
