package com.ts.pastel.avatarfactory.ui.activity;

import app.ads.core.AdHelper;
import app.ads.core.listener.AdCloseListener;
import app.avatar.base.main.bean.ImageInfo;
import app.avatar.base.main.bean.SenceItem;
import app.avatar.base.main.bean.TabLayer;
import app.avatar.base.main.event.BgMusicEvent;
import app.avatar.base.main.event.ClickSoundEvent;
import app.avatar.base.main.event.CoinEvent;
import app.avatar.base.main.event.CooldownEvent;
import app.avatar.base.main.event.FinishEvent;
import app.avatar.base.main.event.PayResultEvent;
import app.avatar.base.main.event.PayStateEvent;
import app.avatar.base.main.gesture.ScrollGestureListener;
import app.avatar.base.main.permission.PermissionHelper;
import app.avatar.base.main.ui.dialog.ColorPickerDialog;
import app.avatar.base.main.ui.dialog.ConfirmDialog;
import app.avatar.base.main.ui.dialog.PreviewDialog;
import app.avatar.base.main.ui.dialog.RewardDialog;
import app.avatar.base.main.ui.dialog.SaveDialog;
import app.avatar.base.main.ui.dialog.SettingDialog;
import app.avatar.base.main.ui.dialog.TipsDialog;
import app.avatar.base.main.ui.dialog.UnlockDialog;
import app.avatar.base.main.ui.support.AddTabViewRunnable;
import app.avatar.base.main.ui.support.ArcMenuClickListener;
import app.avatar.base.main.ui.support.ColorPickDismissListener;
import app.avatar.base.main.ui.support.ColorPickListener;
import app.avatar.base.main.ui.support.ColorTabClickListener;
import app.avatar.base.main.ui.support.MengPresenter;
import app.avatar.base.main.ui.support.PreviewDismissListener;
import app.avatar.base.main.ui.support.RewardAdListener;
import app.avatar.base.main.ui.support.SaveChoiceClickListener;
import app.avatar.base.main.ui.support.SaveDialogDismissListener;
import app.avatar.base.main.ui.support.SaveNameClickListener;
import app.avatar.base.main.ui.support.SetupPagerRunnable;
import app.avatar.base.main.ui.support.UnlockClickListener;
import app.avatar.base.main.util.CommonUtils;
import app.avatar.base.main.util.ConfigUtils;
import app.avatar.base.main.util.DensityUtils;
import app.avatar.base.main.util.DiskCache;
import app.avatar.base.main.util.ScreenUtils;
import app.avatar.base.main.util.SpUtils;
import lib.common.media.image.file.util.ImageFileUtils;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.collection.SimpleArrayMap;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ts.pastel.avatarfactory.R;
import com.ts.pastel.avatarfactory.base.BaseActivity;
import com.ts.pastel.avatarfactory.bean.UnLock1DataSupport;
import com.ts.pastel.avatarfactory.gson.ConfigColorFromData;
import com.ts.pastel.avatarfactory.gson.ConfigTabFromData;
import com.ts.pastel.avatarfactory.gson.ConfigTabFromData.ItemsBean.DefBean;
import com.ts.pastel.avatarfactory.gson.DataNode;
import com.ts.pastel.avatarfactory.ui.adapter.RecycleAdapter;
import com.ts.pastel.avatarfactory.ui.adapter.ViewPageAdapter;
import com.ts.pastel.avatarfactory.ui.fragment.ImageViewFragment;
import com.ts.pastel.avatarfactory.ui.view.capricorn.ArcMenu;
import com.ts.pastel.avatarfactory.ui.view.faceview.FaceChangView;
import com.ts.pastel.avatarfactory.ui.view.faceview.FaceDateView;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.yuyh.library.imgsel.ui.ISListActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * Serves as its own listener for four roles: pager page changes keep the tab strip and icons in
 * step, onClick handles every button and every tab icon, onTouch passes canvas drags to faceView
 * and handles drag-to-delete, and onItemClick takes taps from both the page item grids (adapter
 * type 1) and the color grid (adapter type 2).
 */
public class MengActivity1 extends BaseActivity implements ViewPager.OnPageChangeListener,
        View.OnClickListener, View.OnTouchListener, RecycleAdapter.OnItemClickListener {
    /**
     * Set to true by clearBtn, randomBtn, handleNodeClick and applyColorSet when the picture
     * changes. Set to false when the make or clear buttons start a new design.
     */
    public Boolean refreshFlag = Boolean.TRUE;
    public ArcMenu arcMenu;
    /**
     * The default outfit from the config's "def" entries. resetBtn rebuilds the picture from it,
     * and each entry's tab string must parse as an integer page number, because resetBtn passes it
     * to Integer.parseInt.
     */
    public ArrayList<DefBean> defTabs = new ArrayList<>();
    /**
     * Indexed by page number. The worker thread replaces the whole list once parsing ends, and
     * onSaveInstanceState writes it to DiskCache as "layer".
     */
    public ArrayList<TabLayer> tabList = new ArrayList<>();
    public ViewPager viewPager;
    public ViewPageAdapter pageAdapter;
    /**
     * A one-shot flag: a tab icon tap sets it so that the following onPageSelected skips scrolling
     * the strip, since the tapped icon is already on screen. onPageSelected clears it again.
     */
    public Boolean skipScroll = false;
    public HorizontalScrollView tabScroll;
    public Boolean bgMusicOn = false;
    public Boolean clickSoundOn = false;
    public Boolean movePartOn = false;
    public LinearLayout tabContainer;
    public LinearLayout senceTabLayout, colorLayout;
    /**
     * Window coordinates of the delete hint view, computed in onWindowFocusChanged. onTouch
     * compares raw touch coordinates against this rectangle, so both must use the same frame.
     */
    public RectF deleteRect = null;
    public int[] deleteLocation = null;
    public ImageView deleteHint;
    /**
     * Name under which the current design was loaded or saved. When it is empty or null, the save
     * button asks for a name first instead of offering the save choices.
     */
    public String currentFile = null;
    public Boolean fromPhoto = false;
    /**
     * The page whose tab icon currently shows the "_p" highlighted image. onPageSelected puts the
     * plain image back on it before it highlights the new page.
     */
    public int lastPage = 0;
    public RecyclerView colorRecycler;
    public int colorIndex = 0;
    public MediaPlayer bgMusic;
    public ImageView canvasView;
    public ImageView redoButton;
    public ImageView undoButton;
    public ImageView coinButton, styleButton;
    public ImageView toggleButton;
    public ImageView timerButton;
    public RecycleAdapter colorAdapter;
    public TextView coinText;
    public Chronometer countdownTimer;
    public AnimationDrawable timerFlashAnim, coinFlashAnim;
    /**
     * Sample ids returned by soundPool.load in onCreate and passed to playSound for taps, swipes,
     * success, error and delete feedback.
     */
    public int clickSoundTap, clickSoundSwipe, clickSoundSuccess, clickSoundError, clickSoundDelete;
    /**
     * The tab strip's scroll position when the color panel opened. hideColorPanel scrolls back to
     * it.
     */
    public int savedScrollX = 0;
    /**
     * The page the color panel was opened for. It is the key under which onItemClick records the
     * chosen color position in colorSelections.
     */
    public int selectedTab = 0;
    /**
     * Maps a page number to the color grid position last chosen for it, so reopening the panel on
     * that page shows the same selection. Pages with no entry show no selection (-1).
     */
    public HashMap<Integer, Integer> colorSelections = new HashMap<>();
    /**
     * Scene positions that the active color tab recolors. Set from the first color tab's tips when
     * the panel opens; applyColors and getSelectedColors work on these positions.
     */
    public List<Integer> colorTips = new ArrayList<>();
    public Random random = new Random();
    public int currentPage = 0;
    public ObjectAnimator shakeAnim = null;
    public FaceChangView faceView;
    /**
     * tabNodes and tabIndexes are parallel: tabNodes.get(j) holds the nodes of page
     * tabIndexes.get(j). Only pages named by some default-outfit entry appear, in order of their
     * first appearance among those entries.
     */
    public ArrayList<ArrayList<DataNode>> tabNodes = new ArrayList<>();
    public ArrayList<Integer> tabIndexes = new ArrayList<>();
    /**
     * The locked item the user tapped. showPreviewDialog and applyPendingItem read it after the
     * unlock dialog, together with unlockPos.
     */
    public DataNode pendingNode = null;
    public MengPresenter presenter;
    public Boolean inDeleteArea = false;
    /**
     * Each stack holds snapshots of selectedItems, with the newest snapshot last. A new edit in
     * onItemClick pushes onto undoStack and empties redoStack.
     */
    public ArrayList<ArrayList<SenceItem>> undoStack = new ArrayList<>();
    public ArrayList<ArrayList<SenceItem>> redoStack = new ArrayList<>();
    /**
     * Indexed by page number. Each icon also has the view id 3000 plus its page, which onClick and
     * onPageSelected use to find it.
     */
    public ImageView[] tabIcons;
    public ImageView[] colorIcons;
    public boolean pendingLoad = false;
    public int unlockPos = 0;


    /**
     * Static, so the list is shared by every instance and outlives one activity. For single-image
     * tabs it holds at most one item per scene position, because addSenceItem replaces an item
     * that has the same position.
     */
    public static ArrayList<SenceItem> selectedItems = new ArrayList<>();
    public ImageView coinIcon;
    /**
     * Pairs of path prefixes read from the config. applyPendingItem uses a two-entry pair to
     * unlock the matching item of the other style as well.
     */
    public static List<List<String>> titleStyles = null;
    public int blinkCount = 0;

    /**
     * A list reused across calls. getSelectedColors refills it with the current colors of the
     * active color positions before it is handed to the color picker as its starting data.
     */
    public List<Integer> selectedColorTo = null;
    /**
     * When set, onResume asks rewardCallback to check for a reward on return.
     */
    public boolean adPending = false;

    public boolean rewardPending = false;
    public int rewardTab = 0;
    public RewardAdListener rewardCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The pages are made anew by the new ViewPageAdapter: the old fragments are not restored.
        if (savedInstanceState != null) savedInstanceState.remove("android:support:fragments");
        super.onCreate(savedInstanceState);
        // The matching unregister is in onDestroy; the @Subscribe handlers below only receive
        // events while the activity is registered.
        EventBus.getDefault().register(MengActivity1.this);
        clickSoundTap = soundPool.load(this, 2131755011, 1);
        clickSoundSwipe = soundPool.load(this, 2131755016, 1);
        clickSoundSuccess = soundPool.load(this, 2131755010, 1);
        clickSoundError = soundPool.load(this, 2131755009, 1);
        clickSoundDelete = soundPool.load(this, 2131755017, 1);
        // Each switch defaults to on when its key is absent. The settings dialog writes the same
        // keys through SpUtils when the user toggles them.
        bgMusicOn  = getSharedPreferences("ANDROID_UTIL_CODE", Context.MODE_PRIVATE).getBoolean("bgIsSong", true);
        clickSoundOn  = getSharedPreferences("ANDROID_UTIL_CODE", Context.MODE_PRIVATE).getBoolean("clickIsSong", true);
        movePartOn  = getSharedPreferences("ANDROID_UTIL_CODE", Context.MODE_PRIVATE).getBoolean("movePart", true);
        // The music loops, onResume starts it only if bgMusicOn is set, and onPause and onStop
        // pause it.
        bgMusic = MediaPlayer.create(this, 2131755012);
        bgMusic.setLooping(true);

        presenter = new MengPresenter(MengActivity1.this);

        MengActivity1.this.setContentView(2131492897);

        String s = "" + SpUtils.getInt(MengActivity1.this, "coin", 0);
        View coinView = MengActivity1.this.findViewById(R.id.topic_coin);

        if (coinView instanceof TextView) {
            ((TextView) coinView).setText(s);
        }
        coinText = (TextView) coinView;
        tabContainer = MengActivity1.this.findViewById(R.id.tabLayout);

        canvasView = MengActivity1.this.findViewById(R.id.iv);
        coinButton = (ImageView) MengActivity1.this.bindClick(R.id.coinBut, true);
        countdownTimer = MengActivity1.this.findViewById(R.id.timerButton);

        redoButton = (ImageView) MengActivity1.this.bindClick(R.id.layBut, true);
        undoButton = (ImageView) MengActivity1.this.bindClick(R.id.eraserBut, true);
        toggleButton = (ImageView) MengActivity1.this.bindClick(R.id.colorBut, true);
        MengActivity1.this.bindClick(R.id.savedBut, true);
        MengActivity1.this.bindClick(R.id.makerBut, true);
        MengActivity1.this.bindClick(R.id.clearBut, true);
        coinIcon = MengActivity1.this.findViewById(R.id.topic_diamond);
        MengActivity1.this.bindClick(R.id.topic_add, true);
        // The tag records the style button's slide state: 1 means it was last moved down by 80 dp,
        // 0 means it is at rest. onPageSelected animates only when the tag disagrees with whether
        // the new page has a NextBUrl.
        styleButton = (ImageView) MengActivity1.this.bindClick(R.id.btn_tab, true);
        boolean currentSetting = SpUtils.getBoolean(getApplicationContext(), "toggle_style", false);
        styleButton.setBackgroundResource(currentSetting ? 2131624221 : 2131624220);
        styleButton.setTag(1);

        canvasView.setBackgroundColor(getResources().getColor(2131099707));
        canvasView.setScaleType(ImageView.ScaleType.FIT_XY);
        canvasView.setOnTouchListener(this);
        // The face view renders at the screen width and draws into canvasView. movePartOn controls
        // whether parts can be dragged.
        faceView = new FaceChangView(getApplicationContext(), ScreenUtils.getScreenWidth());
        faceView.setMoveView(movePartOn);
        faceView.setShowView(canvasView);

        int arcOffset = DensityUtils.dp2px(MengActivity1.this, 30.0f);
        arcMenu = findViewById(R.id.arc_menu);
        arcMenu.setMoveMainMenu(false);
        int maxFaceW = ScreenUtils.getScreenWidth(), maxFaceH = ScreenUtils.getScreenWidth(), radius = 38;

        arcMenu.setMove(maxFaceW, maxFaceH);
        // resIds and idArray are paired by index: the first icon goes with btn_photo, the second
        // with btn_bg, and so on. Each button's id then selects its case in onClick.
        int[] resIds = new int[]{2131623994, 2131623997, 2131624180, 2131623996};
        int[] idArray = new int[]{R.id.btn_photo, R.id.btn_bg, R.id.btn_save, R.id.btn_share};
        arcMenu.initArcMenu(resIds, idArray, this);
        arcMenu.setDegrees(270, 360, radius);
        arcMenu.setGravityDegree(53);


        // The menu is placed half a screen width right and up from its origin, pulled back by the
        // 30 dp offset plus 20. For example, on a 1080 px wide screen with a 90 px offset the
        // result is (430, -430).
        arcMenu.initArcMenuLocal(arcMenu, ScreenUtils.getScreenWidth() / 2 - (arcOffset + 20), -ScreenUtils.getScreenWidth() / 2 + arcOffset + 20);

        this.arcMenu.setOnClick(new ArcMenuClickListener(this));
        viewPager = MengActivity1.this.findViewById(R.id.display_vp);

        this.tabScroll = findViewById(R.id.horizontalScrollView_menu);
        this.senceTabLayout = findViewById(R.id.ll_tabs);
        this.colorLayout = findViewById(R.id.color_tabs);

        this.deleteHint = findViewById(R.id.layRight);
        GestureDetector gestureDetector = new GestureDetector(this, new ScrollGestureListener(this.tabScroll));
        // The timer and coin buttons are the same view, so the cooldown display in startCooldown
        // changes the coin button's background.
        timerButton = coinButton;
        final FrameLayout seekbarBack = findViewById(R.id.seekbar_back);
        seekbarBack.setVisibility(View.VISIBLE);
        AdHelper.showBanner(MengActivity1.this, seekbarBack);

        presenter.showCoin("" + SpUtils.getInt(MengActivity1.this, "coin", 0), coinText);
        // Configuration parsing and tab building run off the UI thread. Views are handed to
        // tabContainer.post, and the pager is set up in a posted SetupPagerRunnable, so the
        // adapter is attached only after this thread finishes; the restore code polls for that.
        new Thread(new Runnable() {
            public void run() {

                // 读取分类配置，生成各分类的数据
                ArrayList<TabLayer> layers = new ArrayList<>();
                ArrayList<String> tabKeys = new ArrayList<>();
                try {
                    ConfigTabFromData.ItemsBean items = ConfigTabFromData.objectFromData(
                            ConfigUtils.readAsset(presenter.activityRef.get(), "config1.json")).getItems();
                    MengActivity1.titleStyles = items.getListTitleStyle();
                    FaceChangView.setInitSencePos(items.getSencePosYanBai(), items.getSencePosYanZhu(),
                            items.getSencePosAndColoursImage(), items.getListFairbChange(),
                            items.getListTabSenceOnLast(), items.getListTabSenceMoreThanOne());
                    FaceChangView.setInitSencePos(items.getTeXiao1SencePos(), items.getTeXiao2SencePos());
                    FaceChangView.setInitSencePos(items.getListBodyReplace(), items.getListTabSenceSenceOnLast(),
                            items.getListTabSenceSenceMoreThanOne());
                    List<DefBean> def = items.getDef();
                    defTabs.addAll(def);
                    // Collects distinct tab keys in first-seen order. For example, default entries
                    // with tabs "0", "0", "3" give the keys ["0", "3"].
                    for (int i = 0; i < defTabs.size(); i++) {
                        if (!tabKeys.contains(defTabs.get(i).getTab())) {
                            tabKeys.add(defTabs.get(i).getTab());
                        }
                    }
                    List<ConfigTabFromData.ItemsBean.ItemBeanX> item = items.getItem();
                    for (int i = 0; i < item.size(); i++) {
                        ConfigTabFromData.ItemsBean.ItemBeanX x = item.get(i);
                        TabLayer layer = new TabLayer();
                        layer.setTitle(x.getTitle());
                        layer.setIcon(x.getIcon());
                        layer.setLog(x.getLog());
                        layer.setNextUrl(x.getNexturl());
                        layer.setNextBUrl(x.getNextBurl());
                        layer.setEdit(Boolean.parseBoolean(x.getEdit()));
                        layer.setDelete(Boolean.parseBoolean(x.getDelete()));
                        ArrayList<TabLayer.ColorConfig> configs = new ArrayList<>();
                        for (ConfigTabFromData.ItemsBean.ItemBeanX.ColorConfigBean bean : x.getColorConfig()) {
                            configs.add(new TabLayer.ColorConfig(bean.getIcon(), bean.getTips()));
                        }
                        layer.setColorConfig(configs);
                        // A non-numeric tips value throws here, and the generic catch ends
                        // parsing. Layers built up to that point still become tabList below.
                        layer.setTips(Integer.parseInt(x.getTips()));
                        layer.setLayer(i);
                        layer.setSences(x.getSences());
                        layers.add(layer);
                    }
                    // A key matches the layer whose index it spells. For example, key "3" loads
                    // the nodes of layers[3] and records page 3 in tabIndexes at the same index.
                    for (int i = 0; i < tabKeys.size(); i++) {
                        for (int j = 0; j < layers.size(); j++) {
                            if (tabKeys.get(i).equals("" + j)) {
                                tabNodes.add(presenter.loadTabNodes(layers.get(j)));
                                tabIndexes.add(Integer.valueOf(j));
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                MengActivity1.this.tabList = layers;
                MengActivity1.this.tabIcons = new ImageView[MengActivity1.this.tabList.size()];
                LayoutInflater inflater = MengActivity1.this.getLayoutInflater();

                for (int z = 0; z < MengActivity1.this.tabList.size(); z++) {
                    View tabView = inflater.inflate(2131492956, null);
                    tabView.setBackgroundColor(CommonUtils.getColor(MengActivity1.this, 2131099709));
                    ImageView icon = tabView.findViewById(R.id.tabBut);
                    // The id rule 3000 plus page lets onClick recover the page as id % 1000; for
                    // example, icon 3007 selects page 7.
                    icon.setId(z + 3000);
                    icon.setTag(2131296524, Integer.valueOf(z));
                    if ("clothes".equals(MengActivity1.this.tabList.get(z).getTitle())) {
                        MengActivity1.this.faceView.setClothesTab(z);
                    }

                    // Page 0 starts selected, so its icon uses the "_p" variant of its image,
                    // which agrees with lastPage starting at 0.
                    if (z == 0) {
                        icon.setImageBitmap(ImageFileUtils.loadAssetBitmap(MengActivity1.this, MengActivity1.this.tabList.get(0).getLog().replace(".png", "_p.png")));
                    } else {
                        icon.setImageBitmap(ImageFileUtils.loadAssetBitmap(MengActivity1.this, MengActivity1.this.tabList.get(z).getLog()));
                    }
                    MengActivity1.this.tabIcons[z] = icon;
                    icon.setOnClickListener(MengActivity1.this);
                    MengActivity1.this.tabContainer.post(new AddTabViewRunnable(MengActivity1.this, tabView));
                }
                ArrayList<String> unlockedNames = new ArrayList<>();
                // Names of items unlocked earlier, newest first. The page adapter uses them to
                // show those items as unlocked.
                List<UnLock1DataSupport> unlocks = LitePal.order("unLockTime desc").find(UnLock1DataSupport.class);
                for (int i = 0; i < unlocks.size(); i++) {
                    unlockedNames.add(unlocks.get(i).getName());
                }

                MengActivity1.this.pageAdapter = new ViewPageAdapter(MengActivity1.this.getSupportFragmentManager(), MengActivity1.this, MengActivity1.this, MengActivity1.this.tabList);
                MengActivity1.this.pageAdapter.setListUnLock(unlockedNames);

                MengActivity1.this.viewPager.addOnPageChangeListener(MengActivity1.this);
                tabContainer.post(new SetupPagerRunnable(MengActivity1.this));

                // Called on the worker thread, but handleIntent posts its work to viewPager, so
                // the page switching runs on the UI thread after the pager setup posted just
                // before.
                MengActivity1.this.handleIntent(MengActivity1.this.getIntent());
            }
        }).start();

        rewardCallback = new RewardAdListener(MengActivity1.this);
        AdHelper.initAds(MengActivity1.this, false);
        AdHelper.loadRewardAd(MengActivity1.this, rewardCallback);

        // Decides from the stored click time whether the coin button shows the ready animation or
        // a countdown.
        startCooldown();

    }

    /**
     * Stores the tab to reward, then plays the reward ad if one is loaded. Otherwise it starts a
     * new load and shows a toast, so the user must tap again after loading.
     */
    public static void showRewardAd(MengActivity1 activity, int rewardTab) {
        activity.rewardTab = rewardTab;
        if (!AdHelper.isRewardReady()) {
            AdHelper.loadRewardAd(activity, activity.rewardCallback);
            Toast.makeText(activity.getApplicationContext(), activity.getString(2131820560), Toast.LENGTH_LONG).show();
        } else if (AdHelper.isRewardReady()) {
            AdHelper.playRewardAd(activity, activity.rewardCallback);
        }
    }

    /**
     * Empties both history stacks, the drawing and the selection, and then pushes the empty
     * selection to the pages so no item appears chosen.
     */
    public void clearBtn(View v) {
        refreshFlag = true;
        redoStack.clear();
        undoStack.clear();
        faceView.clear();
        selectedItems.clear();
        updateUndoRedoIcons();
        pageAdapter.setSelecteds(selectedItems);
    }

    // 900000 ms = 15 minutes between two rewards
    public final void startCooldown() {
        // delta is milliseconds since the last reward claim. A negative value, for example after
        // the device clock was set back, counts as ready like a full 900000 ms.
        int delta = (int) (System.currentTimeMillis() - SpUtils.getLong(getApplicationContext(), "preClickTime", 0L));
        if (delta >= 900000 || delta < 0) {
            timerButton.setBackgroundResource(2131230817);
            timerFlashAnim = (AnimationDrawable) timerButton.getBackground();
            timerFlashAnim.start();
            countdownTimer.setText("");
        } else {
            timerButton.setBackgroundResource(2131623943);
            countdownTimer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                @Override
                public void onChronometerTick(Chronometer chronometer) {
                    // Remaining time is recomputed from the stored click time on every tick
                    // instead of from the chronometer base. For example, 60000 ms after a claim
                    // the text shows the formatted 840000 ms.
                    int delta = (int) (System.currentTimeMillis() - SpUtils.getLong(getApplicationContext(), "preClickTime", 0L));
                    if (delta < 900000) {
                        chronometer.setText(CommonUtils.formatTime(900000 - delta));
                    } else {
                        chronometer.stop();
                        countdownTimer.setText("");
                        timerButton.setBackgroundResource(2131230817);
                        timerFlashAnim = (AnimationDrawable) timerButton.getBackground();
                        timerFlashAnim.start();
                    }
                }
            });
            // "%s" makes the chronometer show only the text set by the tick listener, with no
            // added label.
            countdownTimer.setFormat("%s");
            countdownTimer.setBase(SystemClock.elapsedRealtime());
            countdownTimer.start();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            onUserInteraction();
        }

        if (getWindow().superDispatchTouchEvent(ev))
            return true;
        return onTouchEvent(ev);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Toast.makeText(getApplicationContext(), "onRestoreInstanceStateM1", Toast.LENGTH_LONG).show();

        ArrayList savedTabs = new ArrayList();
        ArrayList infoValues = new ArrayList();
        ArrayList infoKeys = new ArrayList();

        DiskCache.getInstance(getApplicationContext());
        try {
            infoValues = (ArrayList) DiskCache.getInstance().read("imgInfo");
            infoKeys = (ArrayList) DiskCache.getInstance().read("imgInfoKey");
            savedTabs = (ArrayList) DiskCache.getInstance().read("layer");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The info map is filled only when it is empty, so data still held in memory wins over the
        // disk copy. Keys and values are matched by index, as onSaveInstanceState wrote them.
        if (ConfigUtils.infoMap.size() == 0) {
            SimpleArrayMap infoSet = ConfigUtils.infoMap;
            for (int z = 0; z < infoValues.size(); z++) {
                infoSet.put(infoKeys.get(z), infoValues.get(z));
            }
        }
        // The restore waits 500 ms and then 700 ms, and longer while the worker thread has not set
        // up the pager. It first loads the saved "temp" project and then returns to the current page.
        tabContainer.postDelayed(new Runnable() {
            public void run() {
                // Retries every 100 ms until the worker thread has attached the pager adapter;
                // tapping tab icons before that point would act on a pager with no pages.
                if (MengActivity1.this.viewPager.getAdapter() == null) {
                    MengActivity1.this.tabContainer.postDelayed(this, 100);
                    return;
                }
                MengActivity1.this.tabIcons[0].performClick();
                MengActivity1.this.refreshFragment(0);
                MengActivity1.loadProject(MengActivity1.this, "temp");
            }
        }, 500);
        tabContainer.postDelayed(new Runnable() {
            public void run() {
                if (MengActivity1.this.viewPager.getAdapter() == null) {
                    MengActivity1.this.tabContainer.postDelayed(this, 100);
                    return;
                }
                // Re-clicks the icon of whatever page is current, so the tab strip and that page's
                // fragment match the pager after the saved design has loaded.
                MengActivity1.this.tabIcons[MengActivity1.this.viewPager.getCurrentItem()].performClick();
                MengActivity1.this.refreshFragment(MengActivity1.this.viewPager.getCurrentItem());
            }
        }, 700);
        // The saved tabs fill the list only until the worker thread has built its own.
        if (ConfigUtils.infoMap.size() == 0 && this.tabList.isEmpty()) {
            this.tabList.addAll(savedTabs);
        }
        getSupportFragmentManager().getFragments().clear();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        List<ImageInfo> objStatus = new ArrayList<>();
        List<String> objKey = new ArrayList<>();
        Iterator iterator = ConfigUtils.infoMap.keySet().iterator();
        while (iterator.hasNext()) {
            String next = (String) iterator.next();
            objStatus.add((ImageInfo) ConfigUtils.infoMap.get(next));
            objKey.add(next);
        }
        try {
            DiskCache.getInstance().write("imgInfo", objStatus);
            DiskCache.getInstance().write("imgInfoKey", objKey);
            DiskCache.getInstance().write("layer", this.tabList);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open color panel and leaves the activity only when the panel is not
        // visible.
        if (colorRecycler != null && colorRecycler.getVisibility() == View.VISIBLE) {
            hideColorPanel();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The rectangle and the location buffer are allocated once. They are then refilled on
        // every focus change, so they follow the hint view's current layout.
        if (deleteRect == null || deleteLocation == null) {
            deleteRect = new RectF();
            deleteLocation = new int[2];
        }
        // 记录删除区域在窗口中的位置，供拖动删除判断
        deleteHint.getLocationInWindow(deleteLocation);
        deleteRect.set(deleteLocation[0], deleteLocation[1],
                deleteHint.getMeasuredWidth() + deleteLocation[0],
                deleteHint.getMeasuredHeight() + deleteLocation[1]);
    }

    public void onPageScrollStateChanged(int arg0) {
    }

    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    /**
     * Runs for swipes and for programmatic changes. It scrolls the strip unless a tab tap caused
     * the change, swaps highlighted icons, refreshes the page and slides the style button.
     */
    public void onPageSelected(final int position) {
        this.currentPage = position;
        if (skipScroll) {
            skipScroll = false;
        } else {
            View tabIcon = MengActivity1.this.findViewById(position + 3000);
            tabIcon.measure(0, 0);
            // The icon's own measured width is the fallback step. When the strip has a width and
            // tabs exist, each tab gets an equal share instead. For example, a 1000 px strip with
            // 10 tabs gives 100 px, so page 4 targets x = 400 and the strip scrolls by 400 minus
            // its current scroll.
            int scrollInt = tabIcon.getMeasuredWidth();
            if (senceTabLayout != null && tabList != null && tabList.size() > 0) {
                scrollInt = senceTabLayout.getWidth() / tabList.size();
            }
            int toIntX = (position % 100) * scrollInt;

            tabScroll.smoothScrollBy(toIntX - tabScroll.getScrollX(), 0);
        }
        // The color button shows one image when this page has color tabs and another when it has
        // none, the same check colorBut uses before opening the panel.
        if (pageAdapter.getLayerData(viewPager.getCurrentItem()).getColorConfig().size() > 0) {
            toggleButton.setImageResource(2131624168);
        } else {
            toggleButton.setImageResource(2131624169);
        }
        Bitmap b = ImageFileUtils.loadAssetBitmap(MengActivity1.this, tabList.get(lastPage).getLog());
        tabIcons[lastPage].setImageBitmap(b);
        lastPage = position;
        b = ImageFileUtils.loadAssetBitmap(MengActivity1.this, tabList.get(position).getLog().replace(".png", "_p.png"));
        tabIcons[lastPage].setImageBitmap(b);
        refreshFragment(position);
        // The delay of 500 ms lets the page change settle. Pages without a NextBUrl slide the
        // style button down by 80 dp and pages with one slide it back, each over 800 ms, and the
        // tag stops a repeat when the state already matches.
        styleButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                int currentTag = (int) styleButton.getTag();
                float animHeight = DensityUtils.dp2px(getApplicationContext(), 80f);
                boolean emptyUrl = TextUtils.isEmpty(tabList.get(position).getNextBUrl());
                if (emptyUrl) {
                    if (currentTag == 0) {
                        styleButton.setTag(1);
                        shakeAnim = ObjectAnimator.ofFloat(styleButton, "translationY", new float[]{0.0f, animHeight, animHeight});
                        shakeAnim.setDuration(800);
                        shakeAnim.start();
                    }
                } else {
                    if (currentTag == 1) {
                        styleButton.setTag(0);
                        shakeAnim = ObjectAnimator.ofFloat(styleButton, "translationY", new float[]{animHeight, 0.0f, 0.0f});
                        shakeAnim.setDuration(800);
                        shakeAnim.start();
                    }
                }
            }
        }, 500);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The style button gets the swipe sound and every other view the tap sound; playSound
        // receives the switch so muted settings are respected.
        playSound(clickSoundOn, id == R.id.btn_tab ? clickSoundSwipe : clickSoundTap);
        // 分类图标的 id 为 3000 + 序号
        if (id < 4000) {
            // A tab tap moves the pager without scrolling the strip and closes an open color panel
            // with GONE. Unlike hideColorPanel, it does not restore the saved scroll position.
            int i = id % 1000;
            skipScroll = true;
            viewPager.setCurrentItem(i);
            if (colorRecycler != null && colorRecycler.getVisibility() == View.VISIBLE) {
                colorRecycler.setVisibility(View.GONE);
                colorLayout.setVisibility(View.GONE);
                senceTabLayout.setVisibility(View.VISIBLE);
                toggleButton.setImageResource(2131624168);
            }
        }

        switch (v.getId()) {
            case R.id.btn_photo:
                BaseActivity.launch(this, PhotoActivity.class);
                break;
            case R.id.btn_share:
                SettingDialog settingDialog = new SettingDialog(this);
                settingDialog.clickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        playSound(clickSoundOn, clickSoundTap);
                        if (view.getId() != R.id.video_btn) {
                            if (view.getId() == 2131296727) {
                                // Each toggle is stored and broadcast so other screens update
                                // their own flags. The player is started or paused only when its
                                // state differs from the new setting.
                                bgMusicOn = !bgMusicOn;
                                EventBus.getDefault().post(new BgMusicEvent(bgMusicOn));
                                SpUtils.putBoolean(getApplicationContext(), "bgIsSong", bgMusicOn);
                                ((ImageView) view).setImageResource(bgMusicOn ? 2131230974 : 2131230975);
                                if (bgMusic != null) {
                                    if (bgMusicOn) {
                                        if (bgMusic.isPlaying()) {
                                            return;
                                        }
                                        bgMusic.start();
                                    } else {
                                        if (!bgMusic.isPlaying()) {
                                            return;
                                        }
                                        bgMusic.pause();
                                    }
                                }
                            } else if (view.getId() == 2131296728) {
                                clickSoundOn = !clickSoundOn;
                                EventBus.getDefault().post(new ClickSoundEvent(clickSoundOn));
                                SpUtils.putBoolean(getApplicationContext(), "clickIsSong", clickSoundOn);
                                ((ImageView) view).setImageResource(clickSoundOn ? 2131230976 : 2131230977);
                            } else if (view.getId() == 2131296595) {
                                movePartOn = !movePartOn;
                                faceView.setMoveView(movePartOn);
                                SpUtils.putBoolean(getApplicationContext(), "movePart", movePartOn);
                                ((ImageView) view).setImageResource(movePartOn ? 2131230941 : 2131230942);
                            } else if (view.getId() == 2131296487) {
                                finish();
                            }
                        }
                    }
                };
                settingDialog.show();
                break;
            case R.id.btn_save:
                // Renders the current face to image.jpg in saveDir and hands that file to the
                // share helper; the file is overwritten each time.
                String imagePath = saveDir + "image.jpg";
                CommonUtils.saveBitmap(faceView.getBitmap(), imagePath);
                CommonUtils.shareImage(imagePath, this);
                break;
            case R.id.btn_bg:
                ConfirmDialog bgDialog = new ConfirmDialog(this, 2131624120);
                bgDialog.clickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        playSound(clickSoundOn, clickSoundTap);
                        if (view.getId() == R.id.ok_btn) {
                            // Sets the rendered face as the wallpaper; a toast confirms success,
                            // and a failure is only logged.
                            Bitmap bitmap = faceView.getBitmap();
                            WallpaperManager manager = WallpaperManager.getInstance(presenter.activityRef.get());
                            try {
                                manager.setBitmap(bitmap);
                                Toast.makeText(presenter.activityRef.get(), presenter.activityRef.get().getResources().getString(2131820734), Toast.LENGTH_SHORT).show();
                            } catch (IOException e) {
                                e.printStackTrace();
                            } catch (NullPointerException e2) {
                                e2.printStackTrace();
                            }
                        }
                    }
                };
                bgDialog.show();
                break;
            case R.id.topic_add:
                // The lottery screen opens from the interstitial's close callback, so it starts
                // only after the ad closes.
                AdHelper.showInterstitial(MengActivity1.this, new AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        BaseActivity.launch(MengActivity1.this, LotteryActivity.class);
                    }
                });

                break;
            case R.id.savedBut:
                PermissionHelper.requestPermissions(MengActivity1.this, 1, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new PermissionHelper.Callback() {
                    @Override
                    public void onGranted() {
                        // A design with no name yet gets the naming dialog first. A named design
                        // gets the save choice dialog, which cannot be dismissed by touching
                        // outside.
                        boolean first = TextUtils.isEmpty(MengActivity1.this.currentFile);
                        if (first) {
                            ConfirmDialog nameDialog = new ConfirmDialog(MengActivity1.this);
                            nameDialog.clickListener = new SaveNameClickListener(MengActivity1.this);
                            nameDialog.show();
                            return;
                        }

                        SaveDialog dialog = new SaveDialog(MengActivity1.this);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setOnClickListener(new SaveChoiceClickListener(MengActivity1.this));
                        dialog.setOnDismissListener(new SaveDialogDismissListener(MengActivity1.this));
                        dialog.show();
                    }

                    @Override
                    public void onDenied() {

                    }
                });
                break;
            case R.id.makerBut:
                refreshFlag = false;
                currentFile = null;
                randomBtn(v);

                break;
            case R.id.btn_tab:
                // Flips the stored style setting and swaps the page fragments. It then reloads
                // node lists for layers that have a NextBUrl, so random outfits draw from the new
                // style.
                boolean currentSetting = SpUtils.getBoolean(getApplicationContext(), "toggle_style", false);
                boolean newSetting = !currentSetting;
                SpUtils.putBoolean(getApplicationContext(), "toggle_style", newSetting);

                styleButton.setBackgroundResource(newSetting ? 2131624221 : 2131624220);
                pageAdapter.toggleFragments(this);

                // 有备用地址的分类重新加载数据
                for (int i = 0; i < tabList.size(); i++) {
                    TabLayer layer = tabList.get(i);
                    if (!TextUtils.isEmpty(layer.getNextBUrl())) {
                        for (int j = 0; j < tabNodes.size(); j++) {
                            // A page's node list is found by comparing its first node's tips with
                            // the layer's tips. Only the first list that matches is reloaded, and
                            // it is refilled in place so tabNodes keeps its order.
                            if (layer.getTips() == tabNodes.get(j).get(0).getTips()) {
                                tabNodes.get(j).clear();
                                tabNodes.get(j).addAll(presenter.loadTabNodes(layer));
                                break;
                            }
                        }
                    }
                }

                final ImageView touchOverlay = findViewById(R.id.touch_overlay);
                final AnimationDrawable frameAnimation = (AnimationDrawable) touchOverlay.getBackground();

                // 将动画视图设为可见并开始播放
                touchOverlay.setVisibility(View.VISIBLE);
                frameAnimation.start();

                touchOverlay.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 动画播放完毕后，停止并隐藏
                        touchOverlay.setVisibility(View.GONE);
                        frameAnimation.stop();
                    }
                }, 1200);

                break;
            case R.id.colorBut:
                if (this.colorRecycler == null) {
                    this.colorRecycler = findViewById(R.id.recycleView);
                }
                // pos is the page the panel opens for. It keys colorSelections and is passed to
                // the color adapter when the adapter is first built.
                int pos = this.viewPager.getCurrentItem();

                boolean hasColorConfig = pageAdapter.getLayerData(this.viewPager.getCurrentItem()).getColorConfig().size() > 0;
                if (!hasColorConfig) {
                    break;
                }
                if (this.colorRecycler != null && this.colorRecycler.getVisibility() == View.VISIBLE) {
                    hideColorPanel();
                    break;
                }
                this.toggleButton.setImageResource(2131624170);
                this.savedScrollX = this.tabScroll.getScrollX();


                this.selectedTab = pos;
                // The color grid adapter is built once from config_color.json and reused for every
                // page. Each entry becomes a type 2 node holding its RGB triple, its color lists
                // and the shared scene, URL, edit and tips values.
                if (colorAdapter == null || colorRecycler == null) {
                    ArrayList<DataNode> data = new ArrayList<>();
                    try {
                        ConfigColorFromData colorConfig = ConfigColorFromData.objectFromData(ConfigUtils.readAsset(presenter.activityRef.get(), "xml/config_color.json"));
                        ConfigColorFromData.ItemsBean items = colorConfig.getItems();
                        List<ConfigColorFromData.ItemsBean.ItemBean> itemBean = items.getItem();
                        for (int i = 0; i < itemBean.size(); i++) {
                            ConfigColorFromData.ItemsBean.ItemBean bean = itemBean.get(i);
                            DataNode node = new DataNode();
                            node.setIcon(bean.getIcon());
                            node.setLog(bean.getLog());
                            ArrayList<Integer> colors = new ArrayList<>();
                            colors.add(bean.getColor().getR());
                            colors.add(bean.getColor().getG());
                            colors.add(bean.getColor().getB());
                            node.setColorNode(colors);
                            node.setColorNodes(bean.getColors());
                            node.setSenceNode(items.getSences());
                            node.setPreUrl(items.getPreurl());
                            node.setNextUrl(items.getNexturl());

                            node.setEdit(Boolean.parseBoolean(items.getEdit()));
                            node.setTips(Integer.parseInt(items.getTips()));
                            node.setType(2);
                            data.add(node);
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    RecycleAdapter adapter = new RecycleAdapter(this, RecycleAdapter.ItemType.ITEM_TYPE_IMAGE, 2, pos, data);
                    this.colorAdapter = adapter;
                    adapter.setOnItemClick(this);
                    this.colorAdapter.setChildWidth(96, 96);
                    GridLayoutManager mlayoutManager = new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
                    this.colorRecycler.setLayoutManager(mlayoutManager);
                    this.colorRecycler.setAdapter(this.colorAdapter);
                }
                // Shows the color last chosen on this page, or no selection (-1) for a page that
                // never had one.
                if (this.colorSelections.get(pos) != null) {
                    this.colorAdapter.setSelect(this.colorSelections.get(Integer.valueOf(pos)));
                } else {
                    this.colorAdapter.setSelect(-1);
                }
                this.colorAdapter.notifyDataSetChanged();
                this.colorRecycler.setVisibility(View.VISIBLE);
                senceTabLayout.setVisibility(View.GONE);
                colorLayout.setVisibility(View.VISIBLE);
                this.colorIndex = 0;
                colorLayout.removeAllViews();
                LayoutInflater inflater = MengActivity1.this.getLayoutInflater();
                List<TabLayer.ColorConfig> config = this.tabList.get(this.viewPager.getCurrentItem()).getColorConfig();
                this.colorIcons = new ImageView[config.size()];

                // One tab per color config of the page. The first is highlighted and supplies
                // colorTips. Each icon stores its tips as the tag and its index under a second key
                // for ColorTabClickListener.
                for (int z = 0; z < config.size(); z++) {
                    View colorTabView = inflater.inflate(2131492956, null);
                    colorTabView.setBackgroundColor(CommonUtils.getColor(this, 2131099709));
                    ImageView icon = colorTabView.findViewById(R.id.tabBut);
                    Bitmap b;
                    if (z == 0) {
                        this.colorTips = config.get(z).getTips();
                        b = ImageFileUtils.loadAssetBitmap(this, config.get(this.colorIndex).getIcon().replace(".png", "_p.png"));
                    } else {
                        b = ImageFileUtils.loadAssetBitmap(this, config.get(z).getIcon());
                    }
                    icon.setImageBitmap(b);
                    icon.setTag(config.get(z).getTips());
                    icon.setTag(2131296416, Integer.valueOf(z));
                    icon.setOnClickListener(new ColorTabClickListener(this, config));
                    this.colorIcons[z] = icon;
                    colorLayout.addView(colorTabView);
                }
                break;
            case R.id.eraserBut:
                undoBtn(v);
                break;
            case R.id.layBut:
                redoBtn(v);
                break;
            case R.id.coinBut:
                // The reward dialog opens only after the 900000 ms cooldown has passed since the
                // last claim, or when the clock went backwards.
                int delta = (int) (System.currentTimeMillis() - SpUtils.getLong(getApplicationContext(), "preClickTime", 0L));
                boolean canWatchAd = delta >= 900000 || delta < 0;
                if (!canWatchAd) {
                    break;
                }
                final RewardDialog dialog = new RewardDialog(this);
                dialog.clickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playSound(clickSoundOn, clickSoundTap);
                        switch (v.getId()) {
                            case R.id.video_btn:
                                if (!AdHelper.isRewardReady()) {
                                    Toast.makeText(getApplicationContext(), getString(2131820560), Toast.LENGTH_LONG).show();
                                    break;
                                }
                                dialog.dismiss();
                                // Both choices restart the cooldown at once. The video choice then
                                // plays the ad for reward tab 10, and the ok choice adds 5 coins
                                // through startCoinTimer. The CooldownEvent carries this class
                                // name, so this screen ignores its own event while other screens
                                // restart their timers.
                                SpUtils.putLong(getApplicationContext(), "preClickTime", System.currentTimeMillis());
                                startCooldown();
                                rewardPending = true;
                                showRewardAd(MengActivity1.this, 10);
                                EventBus.getDefault().post(new CooldownEvent(MengActivity1.this.getClass().toString()));
                                break;
                            case R.id.ok_btn:
                                dialog.dismiss();
                                SpUtils.putLong(getApplicationContext(), "preClickTime", System.currentTimeMillis());
                                startCooldown();
                                startCoinTimer(5);
                                EventBus.getDefault().post(new CooldownEvent(MengActivity1.this.getClass().toString()));
                                break;
                        }
                    }
                };
                dialog.show();
                break;
            case R.id.clearBut:
                refreshFlag = false;
                currentFile = null;
                TipsDialog tipsDialog = new TipsDialog(MengActivity1.this);
                tipsDialog.imageRes = 2131624047;
                tipsDialog.setCanceledOnTouchOutside(false);
                tipsDialog.clickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (v.getId() == R.id.ok_btn) {
                            // The reset waits 330 ms after the confirm tap before it rebuilds the
                            // default outfit and plays the error sound.
                            canvasView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    resetBtn(null);
                                    playSound(clickSoundOn, clickSoundError);
                                }
                            }, 330);
                        }
                    }
                };
                tipsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        playSound(clickSoundOn, clickSoundTap);
                    }
                });
                tipsDialog.show();
                break;
            default:
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("HWPay", "data is requestCode：" + requestCode);

        // Request 6666 is only logged. Codes 11 (list of picked paths) and 12 (one path) import
        // backgrounds and return early; codes 1 and 2 are handled in the switch below.
        if (requestCode == 6666 && data != null) {
            int status = data.getIntExtra("returnCode", 1);
            Log.e("HWPay", "data is null：.returnCode:" + status);
        }
        if (requestCode == 11 && resultCode == RESULT_OK && null != data) {
            ArrayList<String> paths = data.getStringArrayListExtra("result");
            for (String path : paths) {
                importBackground(path);
            }
            return;
        } else {
            if (requestCode == 12 && resultCode == RESULT_OK && null != data) {
                String path = data.getStringExtra("result");
                importBackground(path);
                return;
            }
        }
        switch (requestCode) {
            case 1:
                if (data != null) {
                    // The project name is read from the extra "Key" and the mode from the extra
                    // "key"; a mode of "random" makes a random outfit instead of loading the name.
                    final String name = data.getExtras().getString("Key");
                    final String key = data.getStringExtra("key");
                    canvasView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if ("random".equals(key)) {
                                randomBtn(null);
                            } else {
                                loadProject(MengActivity1.this, name);
                            }
                        }
                    }, 20);
                }

                break;
            case 2:
                if (resultCode == RESULT_OK) {

                    Toast.makeText(this, "Photo cropped!", Toast.LENGTH_LONG).show();

                    // The cropped image's path comes from the "path" extra and is imported 20 ms
                    // later on the UI thread.
                    final String path = data.getExtras().getString("path");
                    Toast.makeText(this, "Photo:" + path, Toast.LENGTH_LONG).show();

                    canvasView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            importBackground(path);
                        }
                    }, 20);
                    Log.d("Activity", "Crop Uri in path: data");
                }
                break;
        }


    }

    /**
     * Sets currentFile, clears history and drawing, and rebuilds the saved items in two passes.
     * Images are added first and positions restored, then recolors run only for items that have
     * both colorTo and sences, because applyColorSet needs those scene positions already drawn.
     * Any exception, including a missing entry, falls back to the default outfit.
     */
    public static void loadProject(final MengActivity1 activity, String name) {
        activity.currentFile = name;
        activity.redoStack.clear();
        activity.undoStack.clear();
        activity.faceView.clear();
        selectedItems.clear();
        try {
            List<SenceItem> readItems = (ArrayList<SenceItem>) DiskCache.getInstance(activity.getApplicationContext()).read(name);
            for (int z = 0; z < readItems.size(); z++) {
                SenceItem item = readItems.get(z);
                int sencePos = item.sencePos;
                List<Integer> colors = item.colorFrom;
                String Filename = item.Filename;

                activity.addSenceItem(Filename, colors, sencePos, item.tabPos, item.time);

            }

            activity.faceView.setMoveInfo(readItems);

            for (int z = 0; z < readItems.size(); z++) {
                SenceItem item = readItems.get(z);
                int sencePos = item.sencePos;
                List<Integer> colorTo = item.colorTo;
                List<Integer> sences = item.sences;
                int tabPos = item.tabPos;
                String Filename = item.colorFile;
                if (colorTo != null && sences != null) {
                    activity.applyColorSet(colorTo, item.colorTos, Filename, sences, sencePos, tabPos, item.time);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();

            // A fresh list replaces the static one before resetBtn refills it, and that list is
            // the one pushed to the pages below.
            selectedItems = new ArrayList<>();
            activity.resetBtn(null);
        }
        activity.refreshFragment(activity.viewPager.getCurrentItem());
        activity.pageAdapter.setSelecteds(selectedItems);
    }

    /**
     * fromPhoto picks which extras decide the start state. With fromPhoto set, "create" resets,
     * "random" randomizes and anything else loads the project named by "Key"; without it, "key"
     * equal to "random" randomizes and anything else resets.
     */
    public final void handleIntent(final Intent intent) {
        fromPhoto = intent.getBooleanExtra("fromPhoto", false);
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                // Moving to page 1 and back makes the pager report page 0 as selected even if it
                // was already current, so its icon highlight and fragment refresh run.
                viewPager.setCurrentItem(0);
                viewPager.setCurrentItem(1);
                viewPager.setCurrentItem(0);
                if (fromPhoto) {
                    final String key = intent.getStringExtra("Key");
                    if ("create".equals(intent.getStringExtra("create"))) {
                        resetBtn(null);
                    } else if ("random".equals(intent.getStringExtra("random"))) {
                        randomBtn(null);
                    } else {
                        viewPager.post(new Runnable() {
                            @Override
                            public void run() {
                                loadProject(MengActivity1.this, key);
                            }
                        });
                    }
                } else if ("random".equals(intent.getStringExtra("key"))) {
                    randomBtn(null);
                } else {
                    resetBtn(null);
                }
            }
        });
    }

    /**
     * Makes a new outfit with one random node from each page in tabNodes. The node and its child
     * nodes share one timestamp, which onTouch later uses to delete them together.
     */
    public void randomBtn(View v) {
        refreshFlag = true;

        redoStack.clear();
        undoStack.clear();
        faceView.clear();
        selectedItems.clear();
        updateUndoRedoIcons();
        for (int j = 0; j < tabNodes.size(); j++) {
            ArrayList<DataNode> data = tabNodes.get(j);
            int tabPos = tabIndexes.get(j);
            // Index 0 is replaced by 1 when the first node has tips 0, so a page with nodes
            // [blank, a, b] picks a or b with the blank's share going to a.
            int z = random.nextInt(data.size());
            // 第一项为空白项时不选
            if (z == 0 && data.get(0).getTips() == 0) {
                z = 1;
            }
            long now = System.currentTimeMillis();

            DataNode node = data.get(z);
            addSenceItem(node.getIcon(), node.getColorNode(), node.getTips(), tabPos, now);
            ArrayList<DataNode> dataNodes = node.getDataNode();
            if (dataNodes != null && dataNodes.size() > 0) {
                for (int i2 = 0; i2 < dataNodes.size(); i2++) {
                    DataNode node2 = dataNodes.get(i2);
                    addSenceItem(node2.getIcon(), node2.getColorNode(), node2.getTips(), tabPos, now);
                }
            }
        }
        pageAdapter.setSelecteds(selectedItems);

    }

    /**
     * Rebuilds the default outfit from defTabs. Each entry and its sub-items go to the page its
     * tab string names, with a shared timestamp; faceView.Draw then renders the picture once.
     */
    public void resetBtn(View v) {
        redoStack.clear();
        undoStack.clear();
        selectedItems.clear();
        faceView.clear();
        updateUndoRedoIcons();
        for (int j = 0; j < defTabs.size(); j++) {
            DefBean defBean = defTabs.get(j);
            Integer tabPos = Integer.parseInt(defBean.getTab());
            long now = System.currentTimeMillis();
            addSenceItem(defBean.getIcon(), defBean.getColor(), defBean.getTips(), tabPos, now);

            ArrayList<DefBean.ItemBean> itemlist = (ArrayList<DefBean.ItemBean>) defBean.getItem();
            if (itemlist != null && itemlist.size() > 0) {
                for (int i2 = 0; i2 < itemlist.size(); i2++) {
                    DefBean.ItemBean item = itemlist.get(i2);
                    addSenceItem(item.getIcon(), item.getColor(), item.getTips(), tabPos, now);
                }
            }
        }
        faceView.Draw();
        pageAdapter.setSelecteds(selectedItems);

    }

    /**
     * Pops the newest redo snapshot, pushes a clone of the current selection onto undoStack, then
     * rebuilds the popped state, so undo and redo stay symmetric. With an empty redo stack only
     * the icons are updated.
     */
    public void redoBtn(View v) {
        ArrayList<SenceItem> state;

        int size = redoStack.size();
        if (size > 0) {
            state = redoStack.remove(size - 1);
            ArrayList<SenceItem> ulist = new ArrayList<>();
            faceView.getMoveInfo(selectedItems);
            for (int i = 0; i < selectedItems.size(); i++) {
                ulist.add(selectedItems.get(i).clone());
            }
            undoStack.add(ulist);
            restoreState(state);
        }
        updateUndoRedoIcons();
    }

    /**
     * The rebuild uses the same two passes as loadProject: images with their original colors, then
     * positions, then recolors. A NullPointerException resets to the default outfit, and the pages
     * get the resulting selection.
     */
    public final void restoreState(ArrayList<SenceItem> state) {
        faceView.clear();
        selectedItems.clear();
        try {
            for (int j = 0; j < state.size(); j++) {
                SenceItem node = state.get(j);
                int pos = node.sencePos;
                List<Integer> colors = node.colorFrom;
                String name = node.Filename;
                addSenceItem(name, colors, pos, node.tabPos, node.time);
            }
            faceView.setMoveInfo(state);
            for (int j = 0; j < state.size(); j++) {
                SenceItem node = state.get(j);
                int pos = node.sencePos;
                List<Integer> colorList = node.colorTo;
                List<Integer> sences = node.sences;
                int tabPos = node.tabPos;
                String name = node.colorFile;
                if (colorList != null && sences != null) {
                    applyColorSet(colorList, node.colorTos, name, sences, pos, tabPos, node.time);
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            selectedItems = new ArrayList<>();
            resetBtn(null);
        }
        refreshFragment(this.viewPager.getCurrentItem());
        pageAdapter.setSelecteds(selectedItems);

    }

    /**
     * For tabs that allow only one image per scene position, an item already at pos is updated in
     * place with the new file, colors and time; for multi-image tabs a new item is always added.
     * Position 0 becomes the background, and any other position is drawn by faceView.
     */
    public final void addSenceItem(String Filename, List<Integer> colors, int pos, int tabPos, long time) {
        Boolean containsTab;
        if (!this.faceView.isMoreImageTab(tabPos)) {
            containsTab = false;
            int z = 0;
            while (true) {
                if (z >= selectedItems.size()) {
                    break;
                }
                if (selectedItems.get(z).getSencePos() == pos) {
                    selectedItems.get(z).setFilename(Filename);
                    selectedItems.get(z).setColorFrom(colors);
                    selectedItems.get(z).time = time;
                    containsTab = true;
                    break;
                }
                z++;
            }
        } else {
            containsTab = false;
        }
        if (!containsTab) {
            selectedItems.add(new SenceItem(pos, colors, tabPos, Filename, time));
        }

        // 0 号位置是背景，"my_wp_add1" 表示从相册选择背景
        if (pos == 0) {
            if (!Filename.equals("my_wp_add1")) {
                this.faceView.setBackground(Filename);
            } else {
                // The picker's crop size uses the face view's wanted size. Crop and camera options
                // are enabled only on devices that report a camera feature, and the result returns
                // to onActivityResult with request code 11.
                int width = FaceChangView.getWantH();
                int height = FaceChangView.getWantW();
                boolean hasCamera = true;
                PackageManager pm = presenter.activityRef.get().getPackageManager();
                if (pm.hasSystemFeature("android.hardware.camera.any") || pm.hasSystemFeature("android.hardware.camera.front")) {
                    Log.i("camera", "support");
                } else {
                    hasCamera = false;
                    Log.i("camera", "non-support");
                }
                ISListConfig selectConfig = new ISListConfig.Builder().multiSelect(false).rememberSelected(false).btnBgColor(Color.GRAY).btnTextColor(Color.BLACK).statusBarColor(presenter.activityRef.get().getResources().getColor(2131099690)).title(presenter.activityRef.get().getString(2131820559)).titleColor(Color.BLACK).titleBgColor(presenter.activityRef.get().getResources().getColor(2131099690)).allImagesText(presenter.activityRef.get().getString(2131820558)).cropSize(width, height, width, height).needCrop(Boolean.valueOf(hasCamera)).needCamera(Boolean.valueOf(hasCamera)).maxNum(4).build();
                ISNav imgNav = ISNav.getInstance();
                Object source = presenter.activityRef.get();
                Objects.requireNonNull(imgNav);
                if (source instanceof Activity) {
                    ISListActivity.startForResult((Activity) source, selectConfig, 11);
                } else if (source instanceof Fragment) {
                    ISListActivity.startForResult((Fragment) source, selectConfig, 11);
                }
            }
        } else {
            this.faceView.addSenceDraw(Filename, colors, pos, tabPos, time);
        }
    }

    /**
     * Removes the drawn scene, then only the first selected item at that scene position.
     */
    public final void removeSence(int pos, int tabPos) {
        this.faceView.deleteSence(pos, tabPos);
        int z = 0;
        while (true) {
            if (z < selectedItems.size()) {
                if (selectedItems.get(z).getSencePos() == pos) {
                    selectedItems.remove(z);
                    break;
                }
                z++;
            } else {
                break;
            }
        }
    }

    /**
     * Uses the time of the drawing the user last tapped, so the color is attributed to that drawn
     * item.
     */
    public void applyColors(List<Integer> colors, List<List<Integer>> colors2, String name, List<Integer> positions, int position, int v) {
        applyColorSet(colors, colors2, name, positions, position, v, faceView.getClickOnDrawListPosTime());
    }

    /**
     * Only when faceView reports the target positions does the color reach the drawing. It is then
     * recorded on every selected item at those positions, so snapshots, saves and restores can
     * replay it; otherwise a toast is shown and nothing changes.
     */
    public void applyColorSet(List<Integer> colors, List<List<Integer>> colors2, final String name, final List<Integer> positions, int position, int v, long time) {
        if (this.faceView.containsSences(positions)) {
            refreshFlag = true;
            this.faceView.setColors(colors, colors2, name, positions, position, v, time);
            for (int z = 0; z < selectedItems.size(); z++) {
                if (positions.contains(selectedItems.get(z).getSencePos())) {
                    selectedItems.get(z).setColorTo(colors);
                    selectedItems.get(z).setColorTos(colors2);
                    selectedItems.get(z).setSences(positions);
                    selectedItems.get(z).setColorFile(name);

                }
            }
        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(2131820567), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onItemClick(RecyclerView.Adapter parent, View view, int pos, long id) {
        RecycleAdapter adapter = (RecycleAdapter) parent;
        adapter.setSelect(pos);
        adapter.notifyDataSetChanged();
        int currentSelect = adapter.getSelect();
        int preSelect = adapter.getPreSelect();
        // 再次点击已选中的项
        Boolean doublePress = currentSelect == preSelect;
        DataNode item = adapter.getItem(pos);
        int type = adapter.getType();
        playSound(clickSoundOn, clickSoundTap);

        ArrayList<SenceItem> ulist = new ArrayList<>();
        faceView.getMoveInfo(selectedItems);
        for (int i = 0; i < selectedItems.size(); i++) {
            ulist.add(selectedItems.get(i).clone());
        }
        undoStack.add(ulist);
        if (type == 1) {
            if (item.isLock()) {
                this.pendingNode = item;
                showUnlockDialog(item, pos);
            } else {
                handleNodeClick(doublePress, item, pos, this.currentPage);
            }
        } else if (type == 2) {
            this.colorSelections.put(this.selectedTab, pos);
            int tabPos = this.currentPage;
            // The first color grid cell opens the custom color picker, seeded with the current
            // colors of the active positions.
            if (pos == 0) {
                getSelectedColors();
                ColorPickerDialog pickerDialog = new ColorPickerDialog(this);
                pickerDialog.initData = selectedColorTo;
                pickerDialog.viewHeight = findViewById(2131296268).getHeight();
                pickerDialog.pickListener = new ColorPickListener(this);
                pickerDialog.closeListener = new ColorPickDismissListener(this);
                pickerDialog.show();
            } else if (item.getLog().endsWith("/clear.png")) {
                ArrayList<Integer> positions = new ArrayList<>();
                positions.addAll(this.colorTips);
                applyColors(null, null, null, positions, 0, tabPos);
            } else if (doublePress) {
                ArrayList<Integer> positions2 = new ArrayList<>();
                positions2.addAll(this.colorTips);
                applyColors(null, null, null, positions2, 0, tabPos);
                this.colorAdapter.setSelect(-1);
                this.colorAdapter.notifyDataSetChanged();
            } else {
                List<Integer> colors2 = item.getColorNode();
                List<List<Integer>> colors22 = item.getColorNodes();
                String log = item.getLog();
                ArrayList<Integer> positions3 = new ArrayList<>();
                positions3.addAll(this.colorTips);
                applyColors(colors2, colors22, log, positions3, 0, tabPos);
            }
        }
        if (redoStack.size() > 0)
            redoStack.clear();
        updateUndoRedoIcons();
    }

    /**
     * Scans every selected item, and for each item whose scene position is in colorTips takes its
     * colorTo, so the last matching item wins. The result is copied into selectedColorTo, which
     * stays empty when no match or no colors exist.
     */
    public List<Integer> getSelectedColors() {
        List<Integer> selectColors = null;
        int z = 0;
        while (true) {
            if (z >= selectedItems.size()) {
                break;
            }
            SenceItem node = selectedItems.get(z);
            int j = 0;
            while (true) {
                if (j >= this.colorTips.size()) {
                    break;
                } else if (node.getSencePos() == this.colorTips.get(j).intValue()) {
                    selectColors = node.getColorTo();
                    break;
                } else {
                    j++;
                }
            }
            z++;
        }
        if (selectedColorTo == null) {
            selectedColorTo = new ArrayList<>();
        }
        selectedColorTo.clear();
        if (selectColors != null && selectColors.size() > 0) {
            selectedColorTo.addAll(selectColors);
        }
        return selectColors;
    }

    public final void showUnlockDialog(DataNode node, int pos) {
        boolean needCoins = false;
        boolean needAd = false;
        int coin = SpUtils.getInt(MengActivity1.this, "coin", 0);
        // The dialog opens when either payment is possible. For example, with 30 coins, a price of
        // 50 and an ad loaded, it shows with notEnoughCoin set and adNotReady clear; with neither
        // option, a toast shows and an ad load starts.
        if (coin >= node.getPrice() || AdHelper.isRewardReady()) {
            unlockPos = pos;
            if (!AdHelper.isRewardReady()) {
                AdHelper.loadRewardAd(MengActivity1.this, rewardCallback);
            }

            UnlockDialog unlockDialog = new UnlockDialog(MengActivity1.this, node.getLog());
            unlockDialog.price = node.getPrice();
            needCoins = coin < node.getPrice();
            needAd = !AdHelper.isRewardReady();
            unlockDialog.notEnoughCoin = needCoins;
            unlockDialog.adNotReady = needAd;

            unlockDialog.clickListener = new UnlockClickListener(this, node);
            unlockDialog.show();
        } else {
            Toast.makeText(MengActivity1.this, 2131820560, Toast.LENGTH_LONG).show();
            AdHelper.loadRewardAd(MengActivity1.this, rewardCallback);
        }

    }

    /**
     * The preview image is decoded from the pending item's asset at ARGB_4444. If the asset cannot
     * be read, the dialog gets a null bitmap.
     */
    public static void showPreviewDialog(MengActivity1 activity) {
        activity.playSound(activity.clickSoundOn, activity.clickSoundDelete);
        final String log = activity.pendingNode.getLog();
        Bitmap thumb = null;
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inPreferredConfig = Bitmap.Config.ARGB_4444;
            InputStream is = activity.getResources().getAssets().open(log);
            thumb = BitmapFactory.decodeStream(is, null, opts);
            is.close();
        } catch (IOException e2) {
            e2.printStackTrace();
        } catch (NullPointerException e3) {
            e3.printStackTrace();
        }

        Dialog dialog = new PreviewDialog(activity, thumb);
        dialog.setOnDismissListener(new PreviewDismissListener(activity));
        dialog.show();
    }

    /**
     * Applies the pending item at unlockPos, stores its unlock, and clears its lock flag. It also
     * stores the unlock of the item in the other style, e.g. a pair ["a/", "b/"] unlocks "b/x.png"
     * alongside "a/x.png". The current page then reloads its unlock state.
     */
    public static void applyPendingItem(MengActivity1 activity) {
        activity.handleNodeClick(false, activity.pendingNode, activity.unlockPos, activity.currentPage);
        activity.saveUnlock(activity.pendingNode.getLog());
        activity.pendingNode.setLock(false);
        // 同时解锁另一种风格下对应的素材
        if (titleStyles != null) {
            for (int z = 0; z < titleStyles.size(); z++) {
                List<String> style = titleStyles.get(z);
                if (style.size() == 2) {
                    if (activity.pendingNode.getLog().startsWith(style.get(0))) {
                        activity.saveUnlock(activity.pendingNode.getLog().replace(style.get(0), style.get(1)));
                    } else if (activity.pendingNode.getLog().startsWith(style.get(1))) {
                        activity.saveUnlock(activity.pendingNode.getLog().replace(style.get(1), style.get(0)));
                    }
                }
            }
        }
        ImageViewFragment currentFragment = (ImageViewFragment) activity.pageAdapter.getItem(activity.currentPage);
        currentFragment.refreshUnlock();
    }

    /**
     * onlyRemove is the second-tap flag from onItemClick. Items without DeleteAdd, and any item on
     * a multi-image tab, are always applied. A second tap on a deletable single-image item removes
     * it and its children and clears that page's grid selection.
     */
    public final void handleNodeClick(Boolean onlyRemove, DataNode node, int pos, int tabPos) {
        refreshFlag = true;
        if (!node.getDeleteAdd()) {
            applyNode(node, pos, tabPos);
        } else if (!onlyRemove || faceView.isMoreImageTab(tabPos)) {
            System.out.println("data.getType()==1");
            applyNode(node, pos, tabPos);

        } else {
            removeSence(node.getTips(), tabPos);
            ArrayList<DataNode> dataNodes = node.getDataNode();
            if (dataNodes != null && dataNodes.size() > 0) {
                for (int i2 = 0; i2 < dataNodes.size(); i2++) {
                    DataNode node2 = dataNodes.get(i2);
                    removeSence(node2.getTips(), tabPos);
                }
            }
            ImageViewFragment currentFragment = (ImageViewFragment) pageAdapter.getItem(tabPos);
            RecycleAdapter adapter = currentFragment.getAdapter();
            adapter.setSelect(-1);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Adds the node and its children under one timestamp when it has an icon. Then, on
     * single-image tabs, it removes the positions faceView reports as conflicting with the node;
     * on multi-image tabs, the clear icon removes the positions reported for its tips.
     */
    public void applyNode(DataNode node, int pos, int tabPos) {
        long now = System.currentTimeMillis();
        if (node.getIcon() != null && node.getIcon().length() > 0) {
            addSenceItem(node.getIcon(), node.getColorNode(), node.getTips(), tabPos, now);
            ArrayList<DataNode> dataNodes = node.getDataNode();
            if (dataNodes != null && dataNodes.size() > 0) {
                for (int i2 = 0; i2 < dataNodes.size(); i2++) {
                    DataNode node2 = dataNodes.get(i2);
                    addSenceItem(node2.getIcon(), node2.getColorNode(), node2.getTips(), tabPos, now);
                }
            }
        }

        ArrayList<Integer> sences = faceView.getSence(node.getTips(), tabPos, now);
        if (!faceView.isMoreImageTab(tabPos)) {
            for (int z = 0; z < sences.size(); z++) {
                removeSence(sences.get(z).intValue(), tabPos);

            }
        }
        if (faceView.isMoreImageTab(tabPos) && "icon/clear.png".equals(node.getLog())) {
            ArrayList<Integer> sences3 = faceView.getSence(node.getTips(), tabPos);
            for (int z2 = 0; z2 < sences3.size(); z2++) {
                removeSence(sences3.get(z2).intValue(), tabPos);

            }
        }
    }

    /**
     * A color page refreshes the page before it instead. For example, pos 3 marked as color
     * refreshes fragment 2; only ImageViewFragment pages are refreshed.
     */
    public final void refreshFragment(int pos) {
        int fragmentPos;
        if (pageAdapter.getIsColor(pos).booleanValue()) {
            fragmentPos = pos - 1;
        } else {
            fragmentPos = pos;
        }
        Fragment currentFragment = pageAdapter.getItem(fragmentPos);
        if (currentFragment instanceof ImageViewFragment) {
            ImageViewFragment fragment = (ImageViewFragment) currentFragment;
            fragment.refresh();
        }
    }

    /**
     * Mirror of redoBtn: pops the newest undo snapshot, pushes a clone of the current selection
     * onto redoStack, then rebuilds the popped state.
     */
    public void undoBtn(View v) {
        ArrayList<SenceItem> state;
        int size = undoStack.size();
        if (size > 0) {
            state = undoStack.remove(size - 1);
            ArrayList<SenceItem> ulist = new ArrayList<>();
            faceView.getMoveInfo(selectedItems);
            for (int i = 0; i < selectedItems.size(); i++) {
                ulist.add(selectedItems.get(i).clone());
            }
            redoStack.add(ulist);
            restoreState(state);

        }
        updateUndoRedoIcons();
    }

    /**
     * Each button shows one of two images, depending on whether its stack has entries.
     */
    public void updateUndoRedoIcons() {
        boolean undoEnabled = undoStack.size() > 0;
        if (undoEnabled) {
            undoButton.setImageResource(2131624166);
        } else {
            undoButton.setImageResource(2131624167);

        }
        boolean redoEnabled = redoStack.size() > 0;
        if (redoEnabled) {
            redoButton.setImageResource(2131624164);
        } else {
            redoButton.setImageResource(2131624165);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        bgMusic.pause();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // adPending asks the reward listener to check for a reward on return to the screen; music
        // resumes only when enabled.
        if (adPending && rewardCallback != null) {
            rewardCallback.checkReward();
        }
        if (bgMusicOn) {
            bgMusic.start();
        }
    }

    @Override
    public void onStop() {
        // The selection is written as "temp" on every stop, which is the entry
        // onRestoreInstanceState loads after the activity is recreated.
        if (bgMusicOn && bgMusic.isPlaying()) {
            bgMusic.pause();
        }
        try {
            faceView.getMoveInfo(selectedItems);
            DiskCache.getInstance(getApplicationContext()).write("temp", selectedItems);
        } catch (IOException e) {
            e.printStackTrace();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Other subscribers finish on FinishEvent. The static selection is cleared and the players
        // are released, so no later call may use bgMusic or soundPool.
        EventBus.getDefault().post(new FinishEvent());
        EventBus.getDefault().unregister(MengActivity1.this);

        selectedItems.clear();

        bgMusic.release();
        soundPool.release();
        canvasView.setImageBitmap(null);
        faceView.clear();
        super.onDestroy();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // faceView receives every touch with the current page's tips and page number; its return
        // value decides whether the hint appears on finger-down and is returned as the handled
        // result.
        boolean handled = faceView.onTouchEvent(event, tabList.get(currentPage).getTips(), currentPage);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (handled) {
                    deleteHint.setVisibility(View.VISIBLE);
                    deleteHint.setBackgroundColor(Color.parseColor("#EEFFAEB9"));
                }
                break;
            case MotionEvent.ACTION_UP:
                deleteHint.setVisibility(View.GONE);
                // 松手时位于删除区域内则删除当前拖动的部件
                boolean isInDelete = deleteRect.contains(event.getRawX(), event.getRawY());
                if (isInDelete) {
                    // Deletes the dragged drawing and every selected item with the same timestamp,
                    // so a node and the child items added with it go together. The grid selection
                    // on the drawing's own page is cleared as well.
                    FaceDateView dateView = faceView.deleteClickSence();
                    List<SenceItem> deleteItems = new ArrayList<>();
                    for (int i = 0; i < selectedItems.size(); i++) {
                        if (selectedItems.get(i).time == dateView.getTime()) {
                            deleteItems.add(selectedItems.get(i));
                        }
                    }
                    selectedItems.removeAll(deleteItems);
                    ImageViewFragment imageViewFragment = (ImageViewFragment) pageAdapter.getItem(dateView.getTabPos());
                    imageViewFragment.getAdapter().setSelect(null);
                    playSound(clickSoundOn, clickSoundSuccess);


                }

                break;
            case MotionEvent.ACTION_MOVE:
                // The hint's color changes only when the finger crosses the rectangle's edge: one
                // color inside, another outside.
                isInDelete = deleteRect.contains(event.getRawX(), event.getRawY());
                if (isInDelete != inDeleteArea) {
                    deleteHint.setBackgroundColor(Color.parseColor(isInDelete ? "#EEFF4040" : "#EEFFAEB9"));
                    inDeleteArea = isInDelete;
                }
                break;

        }
        return handled;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FinishEvent msg) {
        finish();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BgMusicEvent msg) {
        bgMusicOn = msg.enabled;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClickSoundEvent msg) {
        clickSoundOn = msg.enabled;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CooldownEvent msg) {
        // Events that carry this class's own name are ignored, since the sender already restarted
        // its own cooldown.
        if (!MengActivity1.this.getClass().toString().equals(msg.source)) {
            startCooldown();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CoinEvent msg) {
        if (!MengActivity1.this.getClass().toString().equals(msg.source)) {
            // The "meng1" source starts the coin animation with msg.coin as the count. Any other
            // source only shows msg.coin as the new total.
            if (msg.source.equals("meng1")) {
                startCoinTimer(msg.coin);
            } else {
                presenter.showCoin("" + msg.coin, coinText);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayStateEvent msg) {
        throw null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayResultEvent msg) {
        throw null;
    }

    /**
     * Adds times coins, one per tick, spread over about one second. For example, 5 gives a 200 ms
     * gap and five ticks. times must be positive, since 0 makes the division throw
     * ArithmeticException.
     */
    public final void startCoinTimer(int times) {
        coinIcon.setBackgroundResource(2131230823);
        coinFlashAnim = (AnimationDrawable) coinIcon.getBackground();
        coinFlashAnim.start();

        blinkCount = 0;
        int gap = 1000 / times;
        final Timer timer = new Timer();

        // 每次加一枚金币，共加 times 次
        timer.schedule(new TimerTask() {
            @Override
            public void run() {

                blinkCount++;
                // On the last tick the coin icon's image is reset on the UI thread and the timer
                // is cancelled; that tick still adds its coin, saves it and broadcasts the total.
                boolean stop = blinkCount >= times;
                if (stop) {
                    coinIcon.post(new Runnable() {
                        @Override
                        public void run() {
                            coinIcon.setBackgroundResource(2131623938);
                        }
                    });
                    coinFlashAnim.stop();
                    timer.cancel();
                }
                int coin = SpUtils.getInt(MengActivity1.this, "coin", 0) + 1;
                SpUtils.putInt(MengActivity1.this, "coin", coin);
                presenter.showCoin("" + coin, coinText);
                EventBus.getDefault().post(new CoinEvent(MengActivity1.this.getClass().toString(), coin));
            }
        }, gap, gap);
        // The coin sound player releases itself when playback completes.
        MediaPlayer coinSound = MediaPlayer.create(MengActivity1.this, 2131755008);
        coinSound.setOnCompletionListener(player -> player.release());
        coinSound.start();

    }

    /**
     * INVISIBLE keeps the panel's layout space. The strip's scroll is restored in a post, after
     * the tab strip is visible again.
     */
    public void hideColorPanel() {
        colorRecycler.setVisibility(View.INVISIBLE);
        colorLayout.setVisibility(View.INVISIBLE);
        senceTabLayout.setVisibility(View.VISIBLE);
        this.toggleButton.setImageResource(2131624168);
        this.tabScroll.post(new Runnable() {
            @Override
            public void run() {
                tabScroll.scrollTo(savedScrollX, 0);
            }
        });
    }

    public final void importBackground(String path) {
        // The copy is named with the current time, so an existing file is unlikely. Either way the
        // path is added as the background at scene position 0, unless the copy failed.
        String name = CommonUtils.getBgDir(this) + "/bg" + System.currentTimeMillis() + ".jpg";
        File fileDest = new File(name);
        File fileSrc = new File(path);
        if (fileDest.exists()) {
            System.out.println("文件" + fileDest.getAbsolutePath() + "已经存在，跳过该文件！");
        } else {
            ImageFileUtils.createFile(fileDest, true);
            System.out.println("复制文件" + fileSrc.getAbsolutePath() + "到" + fileDest.getAbsolutePath());
            try (InputStream in = new FileInputStream(fileSrc);
                 FileOutputStream out = new FileOutputStream(fileDest)) {
                // Copies the file in 1024-byte chunks until read returns -1. A missing source or a
                // write error returns without adding a background.
                byte[] buffer = new byte[1024];
                while (true) {
                    int size = in.read(buffer);
                    if (size != -1) {
                        out.write(buffer, 0, size);

                    } else {
                        break;
                    }
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return;
            } catch (IOException e3) {
                e3.printStackTrace();
                return;
            }
        }
        long now = System.currentTimeMillis();
        // The copy becomes the background at scene position 0 for the current page and is added to
        // the pager's background list.
        addSenceItem(name, null, 0, currentPage, now);
        pageAdapter.addBgData(name);
    }

    /**
     * path is both the DiskCache key for the item list and the file for the rendered bitmap, so
     * the same name reloads the design through loadProject. The gallery insert and media scan run
     * on a separate thread.
     */
    public void saveImage(final String path) {
        try {
            faceView.getMoveInfo(selectedItems);
            DiskCache.getInstance(getApplicationContext()).write(path, selectedItems);
        } catch (IOException e) {
            e.printStackTrace();
        }

        CommonUtils.saveBitmap(faceView.getBitmap(), path);
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(MengActivity1.this, getString(2131820735), Toast.LENGTH_SHORT).show();
            }
        });
        new Thread(new Runnable() {
            public void run() {
                try {
                    MediaStore.Images.Media.insertImage(presenter.activityRef.get().getContentResolver(), path, "photo" + System.currentTimeMillis() + ".jpg", null);
                    presenter.activityRef.get().sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + path)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }

    /**
     * Each unlock is stored as a LitePal record with its time, which startup reads newest first,
     * and the page adapter is told of the unlock right away.
     */
    public final void saveUnlock(String log) {
        UnLock1DataSupport obj = new UnLock1DataSupport();
        obj.setName(log);
        obj.setUnLockTime(System.currentTimeMillis());
        obj.save();
        pageAdapter.addUnLock(log);
    }

}
