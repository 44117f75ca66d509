// Stand-in for the maker's base library com.cssq.base (not served), written from its callers in this app:
// base activity / lazy fragment / view model with data binding, EventBus registration and the ad hooks.
package com.cssq.base.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.ParameterizedType

interface BaseRepository

open class BaseViewModel<R : BaseRepository> : ViewModel() {
    /** Made from the class named by the subclass's type argument, e.g. BaseViewModel<NetRepository>. */
    @Suppress("UNCHECKED_CAST")
    val repository: R by lazy { (typeArgument(javaClass, 0, BaseRepository::class.java)).newInstance() as R }
}

/** The first type argument of the nearest generic superclass that is a subclass of [bound]. */
@Suppress("UNCHECKED_CAST")
internal fun <T> typeArgument(start: Class<*>, index: Int, bound: Class<T>): Class<T> {
    var c: Class<*>? = start
    while (c != null) {
        val t = c.genericSuperclass
        if (t is ParameterizedType) {
            val a = t.actualTypeArguments[index]
            val k = (if (a is ParameterizedType) a.rawType else a) as? Class<*>
            if (k != null && bound.isAssignableFrom(k)) return k as Class<T>
        }
        c = c.superclass
    }
    error("no type argument for ${bound.simpleName} in ${start.name}")
}

@Suppress("UNCHECKED_CAST")
internal fun <VM : ViewModel> viewModelOf(owner: ViewModelStoreOwner): VM =
    ViewModelProvider(owner)[typeArgument(owner.javaClass, 0, ViewModel::class.java)] as VM

abstract class AdBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AppCompatActivity() {
    lateinit var mDataBinding: DB
    lateinit var mViewModel: VM

    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun initDataObserver()
    open fun initVar() {}
    open fun statusBarView(): View? = null
    open fun statusBarIsDark(): Boolean = true
    open fun enterLoadInterstitialAd(): Boolean = true
    open fun regEvent(): Boolean = false

    fun requireContext(): Context = this
    fun requireActivity(): AdBaseActivity<*, *> = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initVar()
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mDataBinding.lifecycleOwner = this
        mViewModel = viewModelOf(this)
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(statusBarIsDark())
            .apply { statusBarView()?.let { statusBarView(it) } }.init()
        if (regEvent()) EventBus.getDefault().register(this)
        initView()
        initDataObserver()
        if (enterLoadInterstitialAd()) adStartInterstitial()
    }

    override fun onDestroy() {
        if (regEvent()) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /** Ad stand-in: the feed slot stays empty. */
    fun adStartFeed(container: ViewGroup) = container.removeAllViews()

    /** Ad stand-in: no interstitial is shown, so it is closed at once. */
    fun adStartInterstitial(onClose: () -> Unit = {}) = onClose()

    /** Ad stand-in: the rewarded video counts as watched; nothing is bought. */
    fun startRewardVideoAD(onReward: () -> Unit = {}) = onReward()
}

abstract class BaseLazyFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : Fragment() {
    lateinit var mDataBinding: DB
    lateinit var mViewModel: VM
    private var loaded = false

    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun initDataObserver()
    /** Runs once, when the page is first shown (resumed). */
    abstract fun lazyLoadData()
    open fun initVar() {}
    open fun regEvent(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mDataBinding.lifecycleOwner = viewLifecycleOwner
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = viewModelOf(this)
        initVar()
        initView()
        initDataObserver()
        if (regEvent() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            lazyLoadData()
        }
    }

    override fun onDestroyView() {
        if (regEvent()) EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /** Ad stand-in: the feed slot stays empty. */
    fun adStartFeed(container: ViewGroup) = container.removeAllViews()
}

abstract class AdBaseLazyFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : BaseLazyFragment<VM, DB>()
