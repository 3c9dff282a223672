/*
 * Fills a list with StkResBean rows that show a thumbnail loaded by Glide, the name, the
 * description and a 1-based rank badge. The constructor registers a single-span provider, then
 * Home1ItemProvider, which reports view type 1 and binds every row in convert.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yinyeshike.fei.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class Home1Adapter extends StkProviderMultiAdapter<StkResBean> {

    public Home1Adapter() {
        addItemProvider(new StkSingleSpanProvider<>(90));
        addItemProvider(new Home1ItemProvider());
    }

    public class Home1ItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            // The cast relies on the adapter holding only StkResBean items, as its type parameter
            // declares.
            StkResBean resBean = (StkResBean) o;
            Glide.with(getContext()).load(resBean.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.ivHome1ItemImg));
            baseViewHolder.setText(R.id.tvHome1ItemName, resBean.getName());
            baseViewHolder.setText(R.id.tvHome1ItemDesc, resBean.getDesc());
            // The rank is the holder's position plus one, so position 0 shows 1 and position 9
            // shows 10.
            baseViewHolder.setText(R.id.tvHome1ItemRank, (baseViewHolder.getAdapterPosition() + 1) + "");
            // Positions 0, 1 and 2 get k1, k2 and k3; every later position, such as 3 (rank 4),
            // falls through to k4.
            baseViewHolder.setBackgroundResource(R.id.tvHome1ItemRank,
                    baseViewHolder.getAdapterPosition() == 0 ? R.drawable.k1 :
                            baseViewHolder.getAdapterPosition() == 1 ? R.drawable.k2 :
                                    baseViewHolder.getAdapterPosition() == 2 ? R.drawable.k3 : R.drawable.k4);
        }
    }
}
