// Stand-in for the alphabets-index fast-scroll library's IndexFastScrollRecyclerView
// (in.myinnos.alphabetsindexfastscrollrecycler): a RecyclerView that draws its adapter's sections
// (SectionIndexer.getSections) as a column of letters at the right edge; touching a letter scrolls
// to that section's first row.
package in.myinnos.alphabetsindexfastscrollrecycler;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.SectionIndexer;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class IndexFastScrollRecyclerView extends RecyclerView {

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF barRect = new RectF();

    private float indexTextSizeSp = 12;
    private float indexBarWidthDp = 20;
    private float indexBarMarginDp = 5;
    private float cornerRadiusDp = 5;
    private boolean indexBarVisible = true;
    private boolean scrolling;

    public IndexFastScrollRecyclerView(Context context) {
        this(context, null);
    }

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        barPaint.setColor(Color.BLACK);
        barPaint.setAlpha(153);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.TRANSPARENT);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setIndexTextSize(int sizeSp) {
        indexTextSizeSp = sizeSp;
        invalidate();
    }

    /** colorRes is a color resource id (R.color.x); a value that is no resource is taken as a colour. */
    public void setIndexBarColor(int colorRes) {
        barPaint.setColor(resolveColor(colorRes));
        invalidate();
    }

    /** colorRes is a color resource id (R.color.x); a value that is no resource is taken as a colour. */
    public void setIndexBarTextColor(int colorRes) {
        textPaint.setColor(resolveColor(colorRes));
        invalidate();
    }

    /** color is a colour string such as "#fafaff". */
    public void setIndexBarStrokeColor(String color) {
        strokePaint.setColor(Color.parseColor(color));
        invalidate();
    }

    public void setIndexBarVisibility(boolean shown) {
        indexBarVisible = shown;
        invalidate();
    }

    public void setIndexBarCornerRadius(int radiusDp) {
        cornerRadiusDp = radiusDp;
        invalidate();
    }

    public void setIndexbarWidth(float widthDp) {
        indexBarWidthDp = widthDp;
        invalidate();
    }

    /** The labels of the adapter's sections, or none when it is no SectionIndexer. */
    private String[] sections() {
        Adapter<?> adapter = getAdapter();
        if (!(adapter instanceof SectionIndexer)) {
            return new String[0];
        }
        Object[] sections = ((SectionIndexer) adapter).getSections();
        if (sections == null) {
            return new String[0];
        }
        String[] labels = new String[sections.length];
        for (int i = 0; i < sections.length; i++) {
            labels[i] = String.valueOf(sections[i]);
        }
        return labels;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        String[] sections = sections();
        if (!indexBarVisible || sections.length == 0) {
            return;
        }
        updateBarRect();
        float radius = dp(cornerRadiusDp);
        canvas.drawRoundRect(barRect, radius, radius, barPaint);
        strokePaint.setStrokeWidth(dp(1));
        canvas.drawRoundRect(barRect, radius, radius, strokePaint);

        float rowHeight = barRect.height() / sections.length;
        textPaint.setTextSize(Math.min(sp(indexTextSizeSp), rowHeight));
        float textOffset = -(textPaint.descent() + textPaint.ascent()) / 2f;
        for (int i = 0; i < sections.length; i++) {
            float centreY = barRect.top + rowHeight * (i + 0.5f);
            canvas.drawText(sections[i], barRect.centerX(), centreY + textOffset, textPaint);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && inIndexBar(event)) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (inIndexBar(event)) {
                    scrolling = true;
                    scrollToSectionAt(event.getY());
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (scrolling) {
                    scrollToSectionAt(event.getY());
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrolling) {
                    scrolling = false;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    private boolean inIndexBar(MotionEvent event) {
        if (!indexBarVisible || sections().length == 0) {
            return false;
        }
        updateBarRect();
        return barRect.contains(event.getX(), event.getY());
    }

    /** Scrolls so that the first row of the section drawn at height y comes to the top. */
    private void scrollToSectionAt(float y) {
        String[] sections = sections();
        if (sections.length == 0) {
            return;
        }
        int section = (int) ((y - barRect.top) / (barRect.height() / sections.length));
        section = Math.max(0, Math.min(sections.length - 1, section));
        int position = ((SectionIndexer) getAdapter()).getPositionForSection(section);
        if (position < 0) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        } else {
            scrollToPosition(position);
        }
    }

    private void updateBarRect() {
        float margin = dp(indexBarMarginDp);
        float right = getWidth() - margin;
        barRect.set(right - dp(indexBarWidthDp), margin, right, getHeight() - margin);
    }

    private int resolveColor(int colorRes) {
        try {
            return getResources().getColor(colorRes, getContext().getTheme());
        } catch (Resources.NotFoundException e) {
            return colorRes;
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value,
                getResources().getDisplayMetrics());
    }
}
