// Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary): a TextView that shows its content cut to its maxLines (4 if unset) with an expand link, and the whole content with a collapse link once expanded.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

public class ExpandableTextView extends AppCompatTextView {
    private final int limitLines;
    private boolean needExpend = true;
    private boolean expanded;
    private CharSequence content = "";

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int max = getMaxLines();
        // The line limit comes from android:maxLines in this stub, while the library reads its own
        // ep_max_line attribute; both fall back to 4.
        limitLines = max > 0 && max < Integer.MAX_VALUE ? max : 4;
        setMaxLines(Integer.MAX_VALUE);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** Whether the cut text offers the link that expands it. */
    public void setNeedExpend(boolean needExpend) {
        this.needExpend = needExpend;
        render();
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        expanded = false;
        render();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            post(new Runnable() {
                @Override
                public void run() {
                    render();
                }
            });
        }
    }

    private int lineCount(CharSequence text, int width) {
        return new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding()).getLineCount();
    }

    private void render() {
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        // Before layout the width is unknown: the whole content shows until then.
        if (width <= 0 || lineCount(content, width) <= limitLines) {
            // This stub shows the text plain, while the library by default also turns URLs and
            // @mentions into clickable spans.
            setText(content);
            return;
        }
        if (expanded) {
            setText(withToggle(new SpannableStringBuilder(content).append(' '), "收起"));
            return;
        }
        StaticLayout layout = new StaticLayout(content, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        int end = layout.getLineEnd(limitLines - 1);
        SpannableStringBuilder cut;
        do {
            cut = new SpannableStringBuilder(content.subSequence(0, end)).append('…');
            if (needExpend) withToggle(cut.append(' '), "展开");
            end--;
        } while (end > 0 && lineCount(cut, width) > limitLines);
        setText(cut);
    }

    private SpannableStringBuilder withToggle(SpannableStringBuilder text, String label) {
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                expanded = !expanded;
                render();
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
