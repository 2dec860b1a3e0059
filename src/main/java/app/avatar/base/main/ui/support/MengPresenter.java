package app.avatar.base.main.ui.support;

import android.text.TextUtils;
import android.widget.TextView;

import app.avatar.base.main.bean.TabLayer;
import app.avatar.base.main.util.ConfigUtils;
import app.avatar.base.main.util.SpUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ts.pastel.avatarfactory.gson.DataNode;
import com.ts.pastel.avatarfactory.ui.activity.MengActivity1;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class MengPresenter {
    /**
     * Weak, so the presenter does not keep a closed activity alive; get() may then return null.
     */
    public WeakReference<MengActivity1> activityRef;

    public MengPresenter(MengActivity1 activity) {
        activityRef = new WeakReference<>(activity);
    }

    // Called from the Timer thread too, so the text is set on the UI thread.
    public void showCoin(final String coin, final TextView view) {
        view.post(() -> view.setText(coin));
    }

    // The tab's item list (a JSON array of DataNode in assets): the second style's list when the
    // "toggle_style" setting is on and the tab has one.
    public ArrayList<DataNode> loadTabNodes(TabLayer layer) {
        MengActivity1 activity = activityRef.get();
        boolean second = SpUtils.getBoolean(activity, "toggle_style", false) && !TextUtils.isEmpty(layer.getNextBUrl());
        try {
            return new Gson().fromJson(ConfigUtils.readAsset(activity, second ? layer.getNextBUrl() : layer.getNextUrl()),
                    new TypeToken<ArrayList<DataNode>>() { }.getType());
        } catch (IOException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }
}
