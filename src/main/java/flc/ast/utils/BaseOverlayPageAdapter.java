/*
 * Abstract ViewPager adapter for an image carousel. Subclasses supply each page's view, and this
 * class loads imageUrls into it with Glide and the given RequestOptions. When there are two or
 * more images, the count is Integer.MAX_VALUE and positions wrap with modulo, so swiping loops.
 * imageUrls and clickCallback are public fields set after construction. imageUrls must be assigned
 * before pages are created, and clickCallback before a page is tapped.
 */
package flc.ast.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.yinyeshike.fei.R;

import java.util.List;

/** 图片轮播的BasePagerAdapter */
public abstract class BaseOverlayPageAdapter extends PagerAdapter {

  public Context context;

  public List<String> imageUrls;

  public PageClickCallback clickCallback;

  public RequestOptions options;

  public BaseOverlayPageAdapter(Context context, @NonNull RequestOptions options) {
    this.context = context;
    this.options = options;
  }

  /** 创建item的View，其中必须包含ivViewpagerItemImg，和clViewpagerItemBg */
  public abstract View createItemView();

  /**
   * A null list gives 0 pages. Zero or one image gives the real size, so a single image does not
   * loop. More than one gives a practically endless count.
   */
  @Override
  public int getCount() {
    if (imageUrls == null) {
      return 0;
    } else if (imageUrls.size() <= 1) {
      return imageUrls.size();
    } else {
      return Integer.MAX_VALUE;
    }
  }

  @Override
  public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
    return view == object;
  }

  @NonNull
  @Override
  public Object instantiateItem(@NonNull ViewGroup container, int position) {
    // Maps the virtual position to a real index: position 7 with 3 URLs gives index 1. This method
    // only runs when the count is above zero, so size() is not zero here.
    final int finalPosition = position % imageUrls.size();
    View view = createItemView();
    ImageView imageView;
    ConstraintLayout bg;
    if (view != null) {
      imageView = view.findViewById(R.id.ivViewpagerItemImg);
      bg = view.findViewById(R.id.clViewpagerItemBg);

      bg.setBackground(null);
    } else {
      throw new RuntimeException("you should set a item layout");
    }
    if (imageView == null) {
      throw new RuntimeException("you should set a item layout");
    }

    if (imageUrls != null && imageUrls.size() != 0) {
      Glide.with(context).load(imageUrls.get(finalPosition)).apply(options).into(imageView);
    }

    bg.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Reports the wrapped index, not the virtual pager position.
            clickCallback.onPageClick(finalPosition);
          }
        });
    container.addView(view);
    return view;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    // object is the view returned by instantiateItem, which isViewFromObject matches by identity.
    container.removeView((View) object);
  }

  public interface PageClickCallback {
    void onPageClick(int position);
  }
}
