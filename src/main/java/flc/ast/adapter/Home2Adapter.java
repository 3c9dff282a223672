/*
 * Fills a list with StkResBean rows that show a thumbnail loaded by Glide, the name, the
 * description and a score line derived from the id. The constructor registers a single-span
 * provider before Home2ItemProvider, the view type 1 provider that binds each row.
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

public class Home2Adapter extends StkProviderMultiAdapter<StkResBean> {

    public Home2Adapter() {
        addItemProvider(new StkSingleSpanProvider<>(90));
        addItemProvider(new Home2ItemProvider());
    }

    public class Home2ItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home2;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            StkResBean resBean = (StkResBean) o;
            Glide.with(getContext()).load(resBean.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.ivHome2ItemImg));
            baseViewHolder.setText(R.id.tvHome2ItemName, resBean.getName());
            // The score is built as 9, a dot, the id's last digit from id % 10, then the
            // score_text string. For example, id 47 shows 9.7 followed by that text, and all ids
            // ending in the same digit share a score.
            baseViewHolder.setText(R.id.tvHome2ItemScore, 9 + "." + resBean.getId() % 10 + getContext().getString(R.string.score_text));
            baseViewHolder.setText(R.id.tvHome2ItemDesc, resBean.getDesc());
        }
    }
}
