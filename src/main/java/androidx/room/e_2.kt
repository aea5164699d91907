/*
 * Holds one of several deferred calls: the integer a selects the call when run executes, and b, c
 * and d are cast to the types that call needs. Most tags forward straight to a static helper,
 * while tags 4, 5 and 6 do their work inline on a PAG image view, a barrage view pool or an emoji
 * search dialog. Any tag outside 0 to 10 falls through to setting a PAG path with a possibly null
 * listener. A tag paired with arguments of the wrong types is not caught at construction; it
 * throws a ClassCastException only when run is called.
 */
package androidx.room

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.common.Utils
import com.ixleto.live.databinding.LayoutBarrageViewBinding
import com.ixleto.live.ui.game.js.AbstractNativeJsBridgeProxy
import com.ixleto.live.widget.BarragePlayView
import com.vanniktech.emoji.internal.EmojiAdapter
import com.vanniktech.emoji.internal.EmojiSearchDialog
import im.zego.minigameengine.IZegoPreloadGameCallback
import im.zego.minigameengine.ZegoGameState
import im.zego.minigameengine.callback.JSResultCallback
import im.zego.minigameengine.protocol.H5Protocol
import im.zego.minigameengine.protocol.ZegoGameInfoRawData
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import org.libpag.PAGFile
import org.libpag.PAGImageView
import org.libpag.PAGView

/**
 * b, c and d are untyped so that one class can carry every case. Only d is nullable, and most
 * casts of d are to non-null types, so a null d fails in those cases.
 */
class e_2(
    val b: Any,
    val a: Int,
    val c: Any,
    val d: Any?
) : Runnable {
    /**
     * Stores value in c and request in d, which reverses the parameter order. Tag 9 in run swaps
     * them back when forwarding.
     */
    constructor(
        engine: im.zego.minigameengine.cloudgameimpl.ZegoMiniGameEngineImpl,
        request: H5Protocol.GameActionRequestData,
        value: String
    ) : this(
        engine,
        9,
        value,
        request
    )

    override fun run() {
        when (a) {
            0 -> QueryInterceptorDatabase.l(
                b as QueryInterceptorDatabase,
                c as String,
                d as Array<Any?>
            )

            1 -> QueryInterceptorDatabase.y(
                b as QueryInterceptorDatabase,
                c as String,
                d as List<Any?>
            )

            2 -> Utils.callAndComplete(
                b as Callable<*>,
                c as Executor,
                d as TaskCompletionSource<*>
            )

            3 -> AbstractNativeJsBridgeProxy.callJsBridge(
                b as AbstractNativeJsBridgeProxy,
                c as String,
                d as String
            )

            4 -> {
                // The two float references are read only when the runnable executes, so the most
                // recent values written to them are used. The view is positioned before it is made
                // visible.
                val pagView = b as PAGImageView
                val lastSelectX = c as Ref.FloatRef
                val lastSelectY = d as Ref.FloatRef
                pagView.translationX = lastSelectX.element
                pagView.translationY = lastSelectY.element
                pagView.setVisibility(View.VISIBLE)
            }

            5 -> {
                val view = b as ConstraintLayout
                val mBarrageView = c as BarragePlayView
                val mBinding = d as LayoutBarrageViewBinding
                val parent = view.getParent()
                // A view that is already detached has a null parent. Running this twice for the
                // same view therefore skips pooling and removal the second time, so the binding is
                // not offered twice.
                if (parent != null) {
                    // The pool is capped: once it holds 20 bindings, later ones are dropped
                    // instead of kept for reuse.
                    if (mBarrageView.viewPool.size < 20) {
                        mBarrageView.viewPool.offer(mBinding)
                    }
                    // The view's tag is the key removed from activeViews, and this happens before
                    // the view is taken off its parent.
                    mBarrageView.activeViews.remove(view.getTag())
                    (parent as ViewGroup).removeView(view)
                }
            }

            6 -> {
                val dialog = b as EmojiSearchDialog
                val query = c as String
                val adapter = d as EmojiAdapter
                val provider = dialog.b
                // A null provider and a null result both end up as an empty list, so the adapter
                // always receives a list.
                val localResults = provider?.a(query)
                val results = localResults ?: emptyList()
                // The results are not applied here. They are wrapped with the adapter in an
                // ActionRunnable created with code 26, which is posted through dialog.c.
                dialog.c.post(androidx.constraintlayout.motion.widget.ActionRunnable(26, adapter, results))
            }

            7 -> im.zego.minigameengine.cloudgameimpl.CloudGameManager.accessEvaluateJs(
                b as im.zego.minigameengine.cloudgameimpl.CloudGameManager,
                c as String,
                d as JSResultCallback
            )

            8 -> im.zego.minigameengine.cloudgameimpl.ZegoMiniGameEngineImpl.accessDownloadGame(
                b as im.zego.minigameengine.cloudgameimpl.ZegoMiniGameEngineImpl,
                c as ZegoGameInfoRawData,
                d as IZegoPreloadGameCallback
            )

            // Argument order differs from the stored fields: d (the request) is passed first and c
            // (the string value) second, matching how the secondary constructor stored them.
            9 -> im.zego.minigameengine.cloudgameimpl.ZegoMiniGameEngineImpl.accessOnGameActionRequest(
                b as im.zego.minigameengine.cloudgameimpl.ZegoMiniGameEngineImpl,
                d as H5Protocol.GameActionRequestData,
                c as String
            )

            10 -> im.zego.minigameengine.cloudgameimpl.ZegoMiniGameEngineImpl.accessOnGameStateEvent(
                b as im.zego.minigameengine.cloudgameimpl.ZegoMiniGameEngineImpl,
                c as ZegoGameState,
                d as H5Protocol.GameStatusData
            )

            else -> PAGView.setPathAndNotify(
                b as PAGView,
                c as String,
                d as PAGFile.LoadListener?
            )
        }
    }
}
