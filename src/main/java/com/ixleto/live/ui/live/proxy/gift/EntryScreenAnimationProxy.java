/*
 * Plays the banners and car animations shown when users join a live room, one entry on screen at a
 * time. Other users' entries need RecaptchaManager.isEnabled and a non-empty join effect. The own
 * entry needs a join effect or a car. Either kind is skipped while its user is in the five-minute
 * recentEntries window. An accepted bean is held in pendingBeans while EntryScreenDownloads
 * fetches its files in a coroutine tracked in activeJobs, and then showOrQueue either shows it or
 * puts it in the deque. showEntryScreen fills the ShowSlots state with a car view in carContainer
 * and/or a banner in entryContainer. Each finishing view posts a ViewCleanupRunnable that clears
 * its slot, and the last one to clear runs onFinished, which posts the next queued entry.
 * removeEntry drops one user's waiting entries, and clearAll, also run on ON_DESTROY, cancels
 * downloads and stops what is playing.
 */
package com.ixleto.live.ui.live.proxy.gift;

import android.animation.AnimatorSet;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.hjq.language.MultiLanguages;
import com.ixleto.live.common.manager.CoroutineScopeManager;
import com.ixleto.live.im.sfs.bean.live.ext.LiveEnterBean;
import com.ixleto.live.manager.RecaptchaManager;
import com.ixleto.live.resp.bean.EntryScreenBean;
import com.ixleto.live.resp.bean.LiveEffectBean;
import com.ixleto.live.resp.bean.LiveShowPagBean;
import com.ixleto.live.resp.bean.decoration.CarAnimationLayersDto;
import com.ixleto.live.resp.bean.decoration.UserDecorationLiveCarExtBean;
import com.ixleto.live.resp.bean.decoration.UserDecorationLiveEffectExtBean;
import com.ixleto.live.utils.AudioPlayer;
import com.ixleto.live.utils.DecorationCache;
import com.ixleto.live.utils.file.FileUtils2;
import com.ixleto.live.widget.LiveEntryScreenItemView;
import com.ixleto.live.widget.LiveEntryScreenRunnable;
import com.ixleto.live.widget.pag.PagWidgetView;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;

import kotlinx.coroutines.Job;

import org.libpag.PAGFile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import scope.ViewScopes;

public final class EntryScreenAnimationProxy {
    /**
     * The activity context used to build the car and banner views.
     */
    public final Context context;

    /**
     * Holds the banner of the entry on screen. It also serves as the handler that posts the next
     * entry and the banner cleanup.
     */
    public final LinearLayout entryContainer;

    /**
     * Maps a user id to the wall-clock time their entry was last shown. Each key expires five
     * minutes after that write, and the cache keeps at most 1000 users, so a user evicted by size
     * can be shown again sooner.
     */
    public final Cache<Long, Long> recentEntries;

    /**
     * A concurrent set of download jobs started by enqueueEntry; clearAll cancels every job it
     * holds.
     */
    public final Set activeJobs;

    /**
     * Beans whose downloads have not yet been handed to showOrQueue. A bean is shown or queued
     * only if it can still be removed from here, which is how removeEntry and clearAll drop an
     * entry whose download finishes later.
     */
    public final Set pendingBeans;

    public static final int DEFAULT_SLOT = 0;

    /**
     * Holds the full-width car PAG view. It is emptied before each new car is added.
     */
    public final FrameLayout carContainer;

    /**
     * Once its lifecycle reaches DESTROYED, adding and showing entries do nothing.
     */
    public final LifecycleOwner lifecycleOwner;

    /**
     * Beans whose downloads ended while another entry was on screen. The own entry is pushed at
     * the head, others are appended at the tail.
     */
    public final ConcurrentLinkedDeque<EntryScreenBean> queue;

    /**
     * Slots for the entry on screen: its bean, its car view, its banner view and the callback that
     * starts the next entry. An entry counts as showing while either view slot is non-null.
     */
    public final ShowSlots state;

    public EntryScreenAnimationProxy(
            FragmentActivity activityContext,
            LinearLayout entryContainerLayout,
            FrameLayout carContainerLayout,
            LifecycleOwner lifecycleOwner) {
        this.context = activityContext;
        this.entryContainer = entryContainerLayout;
        this.carContainer = carContainerLayout;
        this.lifecycleOwner = lifecycleOwner;
        // Only ON_DESTROY clears the state; pausing or stopping keeps queued entries and downloads.
        lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                clearAll();
            }
        });

        ViewGroup.LayoutParams layoutParams = entryContainer.getLayoutParams();
        // The banner container spans the full width.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Setting the params again is what applies the changed width.
        entryContainer.setLayoutParams(layoutParams);

        // Both add methods check this cache, so a user whose entry was shown within the last five
        // minutes is skipped.
        this.recentEntries =
                CacheBuilder.newBuilder()
                        .maximumSize(1000L)
                        .expireAfterWrite(5L, TimeUnit.MINUTES)
                        .build();

        this.activeJobs = ConcurrentHashMap.newKeySet();

        // By identity: the download fills in the bean's fields, which changes its data-class hash.
        this.pendingBeans = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));

        // A deque, so the own entry can be placed ahead of all waiting ones.
        this.queue = new ConcurrentLinkedDeque<>();

        this.state = new ShowSlots();
    }

    /**
     * Overwrites all four slots without checking them, so callers must first see both view slots
     * empty, as showOrQueue does. The car part needs its file already downloaded. At the end the
     * user's show time is recorded, which starts their five-minute skip window.
     */
    public static final void showEntryScreen(
            EntryScreenAnimationProxy proxy, EntryScreenBean entryScreenBean) {
        // Plays the next queued entry; posted, because ViewCleanupRunnable resets the slots right
        // after it runs this callback.
        kotlin.jvm.functions.Function0<Unit> callback = () -> {
            proxy.entryContainer.post(() -> {
                EntryScreenBean next = proxy.queue.poll();
                if (next != null) {
                    showEntryScreen(proxy, next);
                }
            });
            return Unit.INSTANCE;
        };

        ShowSlots state = proxy.state;
        // The view slots are reset and set again only for the parts actually shown. An entry with
        // a car whose file is missing and no effect therefore leaves both slots empty.
        state.entryScreenBean = entryScreenBean;
        state.onFinished = callback;
        state.pagView = null;
        state.entryView = null;

        UserDecorationLiveCarExtBean carBean = entryScreenBean.getCarBean();
        Context ctx = proxy.context;
        if (carBean != null) {
            // Tags the car with the entering user's id, which becomes the PAG bean's id.
            carBean.setUserId(entryScreenBean.getLivebean().getUserId());
            LiveEnterBean userEnter = entryScreenBean.getLivebean();
            Integer gravity = carBean.getGravity();
            // Car gravity 0 places the animation at the top, 2 at the bottom, anything else centers it
            int gravityInt;
            // A gravity of 1 or null falls through to centre.
            if (gravity != null && gravity.intValue() == 0) {
                gravityInt = Gravity.TOP;
            } else if ((gravity == null || gravity.intValue() != 1) && gravity != null && gravity.intValue() == 2) {
                gravityInt = Gravity.BOTTOM;
            } else {
                gravityInt = Gravity.CENTER;
            }

            // The height-to-width ratio is computed in double, e.g. a 750 by 500 car gives about
            // 0.667. A zero width yields infinity or NaN, not an exception.
            LiveShowPagBean pagBean =
                    new LiveShowPagBean(
                            carBean.getUserId(),
                            carBean.getUrl(),
                            ((double) carBean.getHeight()) / carBean.getWidth(),
                            carBean.getWidth(),
                            carBean.getHeight(),
                            gravityInt,
                            null,
                            carBean.getSoundEffect(),
                            userEnter,
                            carBean.getLayers());
            // The car's URL is joined onto the local PAG directory to form the file path. If no
            // file is there, the car part is skipped and only the banner, if any, shows.
            String filePath = FileUtils2.joinPath(FileUtils2.getPagDir(), pagBean.getPagUrl());
            if (FileUtils.isFileExists(filePath)) {

                // Keeps the car's aspect ratio at full screen width, e.g. 1080 px wide with ratio
                // 0.667 gives about 720 px, truncated to int.
                double screenWidth = ScreenUtils.getScreenWidth();
                double rawHeight = screenWidth * pagBean.getHeightWidthRatio();

                PagWidgetView pagWidgetView = new PagWidgetView(ctx, null);
                state.pagView = pagWidgetView;

                FrameLayout.LayoutParams pagLayoutParams =
                        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) rawHeight);
                // Adds CENTER_HORIZONTAL to top and bottom.
                switch (pagBean.getGravity()) {
                    case Gravity.CENTER:
                        pagLayoutParams.gravity = Gravity.CENTER;
                        break;
                    case Gravity.TOP:
                        pagLayoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                        break;
                    case Gravity.BOTTOM:
                        pagLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                        break;
                    default:
                        pagLayoutParams.gravity = Gravity.CENTER;
                }
                pagWidgetView.setLayoutParams(pagLayoutParams);

                FrameLayout carAnimationContainer = proxy.carContainer;
                // Clears any earlier view so a single car plays in the container.
                carAnimationContainer.removeAllViews();
                carAnimationContainer.addView(pagWidgetView);

                PAGFile pagFile = PAGFile.Load(filePath);
                CarAnimationLayersDto carAnimationLayer = pagBean.getCarLayers();
                // Extra layers are applied only when the car defines them and the file loaded. The
                // work runs in a coroutine in the PAG view's lifecycle scope.
                if (carAnimationLayer != null && pagFile != null) {
                    BuildersKt.launch(
                            ViewScopes.getLifecycleScope(pagWidgetView),
                            EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT,
                            (scope, continuation) -> EntryScreenDownloads.showCarPag(
                                    carAnimationLayer, pagBean, pagFile, proxy, continuation));
                }

                // The composition plays once before the end listener fires.
                pagWidgetView.setRepeatCount(1);
                pagWidgetView.setScaleMode(3);
                pagWidgetView.setComposition(pagFile);

                // The sound stops with the car; the car slot is emptied after this callback.
                pagWidgetView.setOnPagEndListener(() -> {
                    AudioPlayer.instance().reset();
                    proxy.carContainer.post(new ViewCleanupRunnable(proxy, 1));
                    return Unit.INSTANCE;
                });
                pagWidgetView.startPag();

                // The sound starts right after the car, and only when the car has a sound effect.
                String soundEffect = pagBean.getSoundEffect();
                if (soundEffect != null) {
                    AudioPlayer.instance().setSource(soundEffect);
                    AudioPlayer.instance().startPlayback();
                }
            }
        }

        // The banner part is independent of the car part. An entry may show either or both, and
        // the next entry waits until both slots have cleared.
        UserDecorationLiveEffectExtBean effectBean = entryScreenBean.getEffectBean();
        if (effectBean != null) {
            // The effect is flagged as PAG when its URL ends in ".pag", compared case-sensitively,
            // and it carries the entry's car PAG time.
            LiveEffectBean liveEffectBean =
                    new LiveEffectBean(
                            entryScreenBean.getLivebean().getUserId(),
                            entryScreenBean.getLivebean().getNickname(),
                            entryScreenBean.getLivebean().getSex(),
                            entryScreenBean.getLivebean().getRichs(),
                            entryScreenBean.getLivebean().getCharms(),
                            entryScreenBean.getLivebean().getAvatar(),
                            entryScreenBean.getLivebean().getAvatarFrame(),
                            StringsKt.endsWith(effectBean.getUrl(), ".pag", false),
                            effectBean,
                            Long.valueOf(entryScreenBean.getCarPagTime()),
                            entryScreenBean.getLivebean().getLabel(),
                            null,
                            entryScreenBean.getLivebean().getVipLevel(),
                            null,
                            null);
            LiveEntryScreenItemView liveItemView = new LiveEntryScreenItemView(ctx, null);
            liveItemView.setData(liveEffectBean);
            // Clearing is posted rather than run inline, so the slot is emptied after the view's
            // end callback returns.
            liveItemView.setOnEntryScreenAnimationEnd(it -> {
                proxy.entryContainer.post(new ViewCleanupRunnable(proxy, 0));
                return Unit.INSTANCE;
            });
            state.entryView = liveItemView;

            LinearLayout entryDisplayContainer = proxy.entryContainer;
            entryDisplayContainer.addView(liveItemView);

            String appLanguage = MultiLanguages.getAppLanguage().getLanguage();
            boolean rtlLanguage =
                    "ar".equals(appLanguage)
                            || StringsKt.startsWith(appLanguage, "ar_", false);

            // The runnable gets 0 for Arabic and 1 for any other language. Posting defers it until
            // after this method has added the view.
            if (rtlLanguage) {
                liveItemView.post((Runnable) new LiveEntryScreenRunnable(liveItemView, 0));
            } else {
                liveItemView.post((Runnable) new LiveEntryScreenRunnable(liveItemView, 1));
            }
        }

        // Recorded even when neither part could be shown, so the user is skipped for five minutes
        // either way.
        Long userId = entryScreenBean.getLivebean().getUserId();
        Long entryTime = System.currentTimeMillis();
        proxy.recentEntries.put(userId, entryTime);
    }

    /**
     * Unlike addSelfEntry, a car alone is not enough here: the join effect text must be non-empty,
     * and nothing happens unless RecaptchaManager.isEnabled is set.
     */
    public static void addOtherUserEntry(EntryScreenAnimationProxy proxy, LiveEnterBean item) {
        if (!RecaptchaManager.isEnabled) {
            return;
        }

        boolean blank = true;
        String joinEffects = item.getJoinEffectsNew();
        if (joinEffects != null && joinEffects.length() != 0) {
            blank = false;
        }

        if (blank) {
            return;
        }

        if (proxy.lifecycleOwner.getLifecycle().getCurrentState()
                == Lifecycle.State.DESTROYED) {
            return;
        }

        String text = item.getJoinEffectsNew();
        if (text.length() == 0) {
            blank = true;
        } else {
            blank = false;
        }

        if (blank) {
            text = item.getCar();
            if (text == null || text.length() == 0) {
                blank = true;
            } else {
                blank = false;
            }

            if (blank) {
                return;
            }
        }
        // The five-minute check happens when the entry arrives, before its download. The show time
        // is written only when the entry is shown.
        if (proxy.recentEntries.getIfPresent(item.getUserId()) == null) {
            // Both decorations are parsed by DecorationCache from the item's text. Either result
            // may be null, and showEntryScreen skips a null part.
            UserDecorationLiveCarExtBean car = DecorationCache.INSTANCE.parseLiveCar(item.getCar());
            UserDecorationLiveEffectExtBean effect =
                    DecorationCache.INSTANCE.parseLiveEffect(item.getJoinEffectsNew());

            EntryScreenBean bean =
                    new EntryScreenBean(item, car, effect, false, false, null, null, null, 0L);

            // Other users' entries go to the back of the queue, keeping their arrival order.
            proxy.enqueueEntry(bean, loaded -> proxy.showOrQueue((EntryScreenBean) loaded, false));
        }
    }

    /**
     * Needs no flag. It accepts an entry that has a car but no join effect, and it is still
     * skipped within five minutes of that user's last show.
     */
    public final void addSelfEntry(LiveEnterBean item) {
        if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }

        boolean blank;
        String joinEffects = item.getJoinEffectsNew();
        if (joinEffects == null) {
            blank = true;
        } else {
            blank = joinEffects.length() == 0;
        }

        if (blank) {
            String text = item.getCar();
            if (text == null || text.length() == 0) {
                blank = true;
            } else {
                blank = false;
            }

            if (blank) {
                return;
            }
        }

        if (this.recentEntries.getIfPresent(item.getUserId()) == null) {
            UserDecorationLiveCarExtBean car = DecorationCache.INSTANCE.parseLiveCar(item.getCar());
            UserDecorationLiveEffectExtBean effect =
                    DecorationCache.INSTANCE.parseLiveEffect(item.getJoinEffectsNew());

            EntryScreenBean entryBean =
                    new EntryScreenBean(item, car, effect, false, false, null, null, null, 0L);

            // The own entry goes to the front of the queue.
            this.enqueueEntry(entryBean, loaded -> showOrQueue((EntryScreenBean) loaded, true));
        }
    }

    /**
     * Emptying pendingBeans first makes any download that still completes fail showOrQueue's
     * remove check. Jobs, queue and slots are cleared after that. onFinished is nulled before the
     * car is stopped, so nothing here starts another entry. The views are stopped but stay in
     * their containers.
     */
    public final void clearAll() {
        pendingBeans.clear();
        Set jobs = this.activeJobs;
        Iterator iterator = jobs.iterator();
        while (iterator.hasNext()) {
            ((Job) iterator.next()).cancel(null);
        }
        jobs.clear();
        queue.clear();

        ShowSlots slots = state;
        slots.entryScreenBean = null;
        slots.onFinished = null;
        PagWidgetView pagWidget = (PagWidgetView) slots.pagView;
        if (pagWidget != null) {
            pagWidget.stopPag();
        }
        slots.pagView = null;
        LiveEntryScreenItemView liveItemView = (LiveEntryScreenItemView) slots.entryView;
        if (liveItemView != null) {
            AnimatorSet animatorSet = liveItemView.animatorSet;
            if (animatorSet != null) {
                animatorSet.cancel();
            }
            liveItemView.animatorSet = null;
        }
        slots.entryView = null;
        AudioPlayer.instance().reset();
    }

    /**
     * Each call starts its own job on the shared IO scope and keeps it in activeJobs so that
     * clearAll can cancel it. downPag receives onPlay to hand back the loaded bean.
     */
    public final void enqueueEntry(EntryScreenBean item, Function1 onPlay) {
        pendingBeans.add(item);
        CoroutineScopeManager.INSTANCE.getClass();
        Job job =
                BuildersKt.launch(
                        CoroutineScopeManager.getIoScope2(),
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        (scope, continuation) -> EntryScreenDownloads.downPag(
                                this, scope, item, onPlay, continuation));

        activeJobs.add(job);
    }

    /**
     * Drops every pending and queued bean of that user. An entry already on screen keeps playing.
     * A download in flight keeps running, but showOrQueue ignores its result.
     */
    public final void removeEntry(long userId) {
        pendingBeans.removeIf(bean -> ((EntryScreenBean) bean).getLivebean().getUserId() == userId);

        queue.removeIf(bean -> bean.getLivebean().getUserId() == userId);
    }

    /**
     * Runs on the main thread when a bean's downloads end: a bean no longer pending (removed or
     * cleared meanwhile) or a destroyed owner does nothing; while an entry shows, the bean is
     * queued (at the front for the own entry), else it shows at once.
     */
    private Unit showOrQueue(EntryScreenBean bean, boolean toFront) {
        if (lifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED
                && pendingBeans.remove(bean)) {
            // With the own entry, addFirst puts it ahead of everything waiting, e.g. with A and B
            // queued it plays before A.
            if (state.pagView != null || state.entryView != null) {
                if (toFront) {
                    queue.addFirst(bean);
                } else {
                    queue.add(bean);
                }
            } else {
                showEntryScreen(this, bean);
            }
        }
        return Unit.INSTANCE;
    }
}
