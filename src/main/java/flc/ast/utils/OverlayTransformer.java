/*
 * Stacks the upcoming pages behind the current one. Pages at or left of centre stay in place and
 * fade. Pages to the right are pulled back over the current page, shrunk by overlapOffset px per
 * step and shifted right by pageSpacing px per step. Beyond pageCount steps, pages are
 * transparent. Passing -1 for the offset or the spacing keeps the defaults of 100 and 75.
 */
package flc.ast.utils;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 轮播图
 */
public class OverlayTransformer implements ViewPager.PageTransformer {
    public int pageCount;
    public float overlapOffset = 100;
    public float pageSpacing = 75;

    public OverlayTransformer(int pageCount, float overlapOffset, float pageSpacing) {
        this.pageCount = pageCount;

        if (Float.compare(overlapOffset, -1) != 0) {
            this.overlapOffset = overlapOffset;
        }

        if (Float.compare(pageSpacing, -1) != 0) {
            this.pageSpacing = pageSpacing;
        }
    }

    @Override
    public void transformPage(View view, float position) {
        if (position <= 0f) {
            // [-infinity, 0]
            view.setTranslationX(0);
            // Position -1 gives an alpha of 0.5. Only pages at or left of centre are clickable.
            view.setAlpha(1f - 0.5f * Math.abs(position));
            view.setClickable(true);
        } else {
            // (0, +infinity]
            float scale = (view.getWidth() - position * overlapOffset) / view.getWidth();
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setAlpha(1f);
            view.setClickable(false);

            // Inside the last visible slot, the offset is interpolated from the spacing of the two
            // neighbouring steps. With pageCount 3, position 2.5 and spacing 75: f1 = 150, f2 =
            // 75, the fraction is 0.5, so x = -2.5w + 112.5.
            if (position > pageCount - 1 && position < pageCount) {
                float f1 = pageSpacing * ((float) Math.floor(position));
                float f2 = pageSpacing * ((float) Math.floor(position - 1));
                float x = -view.getWidth() * position + f2 + (f1 - f2) * (1 - Math.abs(position % (int) position));
                view.setTranslationX(x);
            } else if (position <= pageCount - 1) {
                // Cancels the pager's own offset and keeps pageSpacing px per step: width 1000 at
                // position 1 gives -925, so the page sits 75 px right of the current one.
                view.setTranslationX(-view.getWidth() * position + pageSpacing * position);
            } else {
                // Pages beyond the visible stack are hidden through alpha only and keep their
                // scale.
                view.setAlpha(0f);
            }
        }
    }
}
