/*
 * Concrete carousel adapter that inflates item_viewpager for every page and uses the zanwu1
 * drawable as both the placeholder and the error image for Glide loads.
 */
package flc.ast.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.request.RequestOptions;
import com.yinyeshike.fei.R;

/**
 * 最简单的图片轮播Adapter
 */
public class SimpleOverlayAdapter extends BaseOverlayPageAdapter {

    public LayoutInflater inflater;

    public SimpleOverlayAdapter(Context context) {
        super(context, new RequestOptions()
                .error(R.drawable.zanwu1)
                .placeholder(R.drawable.zanwu1));
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View createItemView() {
        // Inflated with no parent, because the base adapter adds the view to the container itself.
        return inflater.inflate(R.layout.item_viewpager, null);
    }
}
