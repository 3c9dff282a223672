/*
 * Lists AudioBean entries for selection. Each row shows the file extension taken from the path,
 * the name, and one line with a labelled duration and size. The constructor registers a
 * single-span provider before SelMusicItemProvider, the view type 1 provider that binds rows.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yinyeshike.fei.R;

import util.AudioFileUtil;
import util.FileSizeFormatter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.TimeUtil;

public class SelMusicAdapter extends StkProviderMultiAdapter<AudioBean> {

    public SelMusicAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(90));
        addItemProvider(new SelMusicItemProvider());
    }

    public class SelMusicItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_music;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            AudioBean audioBean = (AudioBean) o;
            // The suffix label comes from the path through AudioFileUtil, not from the name shown
            // beside it.
            baseViewHolder.setText(R.id.tvSelMusicItemSuffix, AudioFileUtil.getFileExtension(audioBean.getPath()));
            baseViewHolder.setText(R.id.tvSelMusicItemName, audioBean.getName());
            // Duration is formatted with TimeUtil.getMmss and size with FileSizeFormatter, each
            // placed after its label string from resources; the two parts are then joined with two
            // spaces.
            String time = getContext().getString(R.string.time_text) + TimeUtil.getMmss(audioBean.getDuration());
            String size = getContext().getString(R.string.size_text) + FileSizeFormatter.format(audioBean.getSize());
            baseViewHolder.setText(R.id.tvSelMusicItemDesc, time + "  " + size);
        }
    }
}
