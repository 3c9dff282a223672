/*
 * Lists MyMusicRecordBean entries, and each row shows the bean's name and a line joining its time
 * and size. A single-span provider is registered before MusicRecordItemProvider, which serves view
 * type 1 and does the binding.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yinyeshike.fei.R;

import flc.ast.bean.MyMusicRecordBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MusicRecordAdapter extends StkProviderMultiAdapter<MyMusicRecordBean> {

    public MusicRecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(80));
        addItemProvider(new MusicRecordItemProvider());
    }

    public class MusicRecordItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_music_record;//item布局
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            MyMusicRecordBean bean = (MyMusicRecordBean) o;
            baseViewHolder.setText(R.id.tvMusicRecordItemName, bean.name);
            // The time and size fields are concatenated as they are, with two spaces between them
            // and no formatting applied here.
            baseViewHolder.setText(R.id.tvMusicRecordItemDesc, bean.time + "  " + bean.size);
        }
    }
}
