/*
 * Maps the app's data-binding layouts to their binding classes in two steps. A root view's tag is
 * first turned into a layout id by getLayoutId, and that id is then turned into a new binding
 * instance by getDataBinder. The two tables must list the same twenty layouts; a layout present in
 * only one of them resolves to 0 or null. Every layout here binds from a single root view, so the
 * multi-view overload only unwraps a one-element array. Variable ids reduce to BR._all, the one id
 * this app has.
 */
package androidx.databinding;

import android.view.View;

import com.yinyeshike.fei.R;

import flc.ast.databinding.*;

import java.util.HashMap;
import java.util.Map;

/**
 * The mapper that the data-binding compiler generates, kept in source: it maps each data-binding
 * layout of the app to its binding class. DataBindingUtil instantiates it by this name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Tag-to-layout table filled once at class load and only read afterwards. Each key is
     * "layout/<name>_0" and is matched exactly against the tag on a bound root view, so
     * "layout/fragment_home_0" gives R.layout.fragment_home.
     */
    private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();

    static {
        // Each key here needs a matching case in getDataBinder; otherwise the tag resolves to a
        // layout id that still yields no binding.
        LAYOUT_IDS.put("layout/activity_home_0", R.layout.activity_home);
        LAYOUT_IDS.put("layout/activity_home_more_0", R.layout.activity_home_more);
        LAYOUT_IDS.put("layout/activity_music_crop_0", R.layout.activity_music_crop);
        LAYOUT_IDS.put("layout/activity_music_details_0", R.layout.activity_music_details);
        LAYOUT_IDS.put("layout/activity_music_format_0", R.layout.activity_music_format);
        LAYOUT_IDS.put("layout/activity_music_play_0", R.layout.activity_music_play);
        LAYOUT_IDS.put("layout/activity_music_remix_0", R.layout.activity_music_remix);
        LAYOUT_IDS.put("layout/activity_music_speed_0", R.layout.activity_music_speed);
        LAYOUT_IDS.put("layout/activity_music_voice_0", R.layout.activity_music_voice);
        LAYOUT_IDS.put("layout/activity_sel_music_0", R.layout.activity_sel_music);
        LAYOUT_IDS.put("layout/fragment_edit_0", R.layout.fragment_edit);
        LAYOUT_IDS.put("layout/fragment_home_0", R.layout.fragment_home);
        LAYOUT_IDS.put("layout/fragment_music_0", R.layout.fragment_music);
        LAYOUT_IDS.put("layout/layout_music_kind1_0", R.layout.layout_music_kind1);
        LAYOUT_IDS.put("layout/layout_music_kind2_0", R.layout.layout_music_kind2);
        LAYOUT_IDS.put("layout/layout_music_kind3_0", R.layout.layout_music_kind3);
        LAYOUT_IDS.put("layout/layout_music_kind4_0", R.layout.layout_music_kind4);
        LAYOUT_IDS.put("layout/layout_music_kind5_0", R.layout.layout_music_kind5);
        LAYOUT_IDS.put("layout/layout_music_kind6_0", R.layout.layout_music_kind6);
        LAYOUT_IDS.put("layout/layout_music_kind7_0", R.layout.layout_music_kind7);
    }

    /**
     * Picks the binding class by layout id and builds it around the given root view. The case
     * labels compile only because R.layout ids in the app module are constant expressions.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_home:
                return new ActivityHomeBindingImpl(component, view);
            case R.layout.activity_home_more:
                return new ActivityHomeMoreBindingImpl(component, view);
            case R.layout.activity_music_crop:
                return new ActivityMusicCropBindingImpl(component, view);
            case R.layout.activity_music_details:
                return new ActivityMusicDetailsBindingImpl(component, view);
            case R.layout.activity_music_format:
                return new ActivityMusicFormatBindingImpl(component, view);
            case R.layout.activity_music_play:
                return new ActivityMusicPlayBindingImpl(component, view);
            case R.layout.activity_music_remix:
                return new ActivityMusicRemixBindingImpl(component, view);
            case R.layout.activity_music_speed:
                return new ActivityMusicSpeedBindingImpl(component, view);
            case R.layout.activity_music_voice:
                return new ActivityMusicVoiceBindingImpl(component, view);
            case R.layout.activity_sel_music:
                return new ActivitySelMusicBindingImpl(component, view);
            case R.layout.fragment_edit:
                return new FragmentEditBindingImpl(component, view);
            case R.layout.fragment_home:
                return new FragmentHomeBindingImpl(component, view);
            case R.layout.fragment_music:
                return new FragmentMusicBindingImpl(component, view);
            case R.layout.layout_music_kind1:
                return new LayoutMusicKind1BindingImpl(component, view);
            case R.layout.layout_music_kind2:
                return new LayoutMusicKind2BindingImpl(component, view);
            case R.layout.layout_music_kind3:
                return new LayoutMusicKind3BindingImpl(component, view);
            case R.layout.layout_music_kind4:
                return new LayoutMusicKind4BindingImpl(component, view);
            case R.layout.layout_music_kind5:
                return new LayoutMusicKind5BindingImpl(component, view);
            case R.layout.layout_music_kind6:
                return new LayoutMusicKind6BindingImpl(component, view);
            case R.layout.layout_music_kind7:
                return new LayoutMusicKind7BindingImpl(component, view);
        }
        // Any id outside the twenty cases, 0 included, gives no binding. So a tag that getLayoutId
        // could not resolve ends here as null.
        return null;
    }

    /**
     * Only a one-view array is bound, through the single-view overload. An empty array or two or
     * more views gives null, because none of these layouts has several roots.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return views.length == 1 ? getDataBinder(component, views[0], layoutId) : null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag is never looked up, and a tag that is missing from the table maps to 0. For
        // example, "layout/unknown_0" gives 0.
        Integer id = tag == null ? null : LAYOUT_IDS.get(tag);
        return id == null ? 0 : id;
    }

    /**
     * Id 0 (_all) is the only id with a name; every other id gives null.
     */
    @Override
    public String convertBrIdToString(int id) {
        return id == com.yinyeshike.fei.BR._all ? "_all" : null;
    }
}
