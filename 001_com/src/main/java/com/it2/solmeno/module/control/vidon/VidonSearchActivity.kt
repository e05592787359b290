/*
 * Searches a media device's movie library by title and shows the results in two three-column
 * grids, one for the local library and one for favorites, switched by a radio group. Pressing
 * search on the keyboard bumps a generation counter, clears both lists and their paging state,
 * then requests the first page of each. Each response appends to its list, records the server's
 * total and advances that list's page index, and responses from an older query are dropped by
 * comparing generations. Dragging onto a grid's footer asks for the next page until the list
 * length reaches the total. Outside scene mode, player status updates track the movie being
 * played, so tapping it opens the player while tapping any other movie opens its info page.
 */
package com.it2.solmeno.module.control.vidon

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RadioButton

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityVidonSearchBinding
import com.solmeno.moogen.ui.databinding.ItemVidonCardBinding
import com.solmeno.moogen.ui.databinding.ViewFooterVidonLoadmoreBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.it2.solmeno.base.BaseAdapter
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.control.vidon.xmlmodel.VidonItemXmlModel
import com.it2.solmeno.module.control.vidon.xmlmodel.VidonListLoadMoreXmlModel
import com.it2.solmeno.module.control.vidon.xmlmodel.VidonListXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.hideSoftKeyboard
import com.it2.solmeno.views.Solmeno2TextView
import com.it2.solmeno.views.SolmenoTabTextView
import com.draroro.superrecyclerview.WrapperAdapter
import com.pelleza.vidon.sdk.data.Movie
import com.pelleza.vidon.sdk.data.PlayingStatus
import com.pelleza.vidon.sdk.data.VidonPlayer
import com.pelleza.vidon.sdk.service.VidonSdk

class VidonSearchActivity : BaseSingleRecyclerViewActivity<ActivityVidonSearchBinding>() {
    /**
     * Bound to the layout. Its isLocalMode decides which grid is shown and which search response
     * may update an adapter, and its isNullTipShow drives the empty-result tip.
     */
    val xmlModel by lazy { VidonListXmlModel() }
    /**
     * Footer state for the local grid: isLoading is set while a page request is out, and
     * isLocalFinish is set once the appended count reaches the server total.
     */
    private val localFootXmlModel by lazy { VidonListLoadMoreXmlModel() }
    private val favoFootXmlModel by lazy { VidonListLoadMoreXmlModel() }
    /**
     * The base class works with this view, so the local grid uses the inherited baseAdapter while
     * the favorites grid gets its own favoAdapter.
     */
    override fun getRecyclerView(): RecyclerView? = binding?.recyclerViewLocal
    private var curDevice: DeviceBean? = null

    // 来源于场景和设备页面；true来源于场景页面，false来源于设备页面
    private var fromScene = false

    /**
     * Both searches share one flag, so while either request is in flight a drag-to-load-more is
     * ignored on both grids.
     */
    private var loading = false
    // Bumped by each new search so that responses to an earlier query are ignored.
    private var searchGeneration = 0
    /**
     * Page n asks for the range n*15 to (n+1)*15; for example, page 2 requests 30 to 45.
     */
    val PAGE_SIZE = 15
    /**
     * Counts the pages already appended to filterLocalMovies. A new search resets it to 0, and
     * each successful response increments it.
     */
    private var localPageIndex = 0
    /**
     * Total match count reported by the server. Null means no page has arrived yet for the current
     * query, and the tab switch uses that to decide whether to fetch.
     */
    private var localTotal: Int? = null
    private var favoPageIndex = 0
    private var favoTotal: Int? = null
    private var favoAdapter: BaseAdapter? = null
    //正在播放的movieid
    private var playingMovieId:Int = 0

    override fun initIntentData() {
        // Set only through start or startFromScene, which leave this extra out when their item is
        // null.
        curDevice = intent.getSerializableExtra("object") as DeviceBean?
        fromScene = intent.getBooleanExtra("tag", false)
    }

    fun initPlaceholder() {
    }

    /**
     * The local grid's adapter is read below as a WrapperAdapter, so it must already be attached
     * when this runs. initFavoRecycler attaches the favorites one before its footer is added.
     */
    override fun initRecycleView() {
        super.initRecycleView()
        initFavoRecycler()
        val foot = DataBindingUtil.inflate<ViewFooterVidonLoadmoreBinding>(
            LayoutInflater.from(this),
            R.layout.view_footer_vidon_loadmore,
            null,
            false
        )
        // Each grid gets its own footer view bound to its own model, so the loading and finished
        // states show separately.
        localFootXmlModel?.let {
            foot.xmlmodel = it
            ((getRecyclerView()?.adapter) as WrapperAdapter).addFooterView(foot.root)
        }
        favoFootXmlModel?.let {
            val foot = DataBindingUtil.inflate<ViewFooterVidonLoadmoreBinding>(
                LayoutInflater.from(this),
                R.layout.view_footer_vidon_loadmore,
                null,
                false
            )
            foot.xmlmodel = it

            ((binding?.recyclerViewFavo?.adapter) as WrapperAdapter).addFooterView(foot.root)
        }

    }

    override fun initToolBar() {
        super.initToolBar()
        setTitle(getString(R.string.search))
        // Back returns RESULT_OK with no data, so the caller receives no chosen movie.
        findViewById<Solmeno2TextView>(R.id.titleBack).setOnClickListener {
            setResult(RESULT_OK)
            currentFocus?.hideSoftKeyboard()
            finish()
        }
        // The filter action is hidden on this screen.
        findViewById<SolmenoTabTextView>(R.id.titleRightText).apply {
            visibility = View.GONE
            text = resources.getString(R.string.filter)
        }

    }

    override fun initXmlModel() {
        binding?.xmlmodel = xmlModel
        // Returning false lets the editor's default action handling still run after a search
        // starts.
        binding?.textEditSearch?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The generation is bumped before the state is reset. Any response still in flight
                // for the old query then returns early instead of appending to the new lists.
                searchGeneration++
                localPageIndex = 0
                favoPageIndex = 0
                localTotal = null
                favoTotal = null
                filterLocalMovies.clear()
                filterFavoMovies.clear()
                localFootXmlModel.isLocalFinish.set(false)
                favoFootXmlModel?.isLocalFinish?.set(false)
                reloadLocalMovies()
                reloadFavoMovies()
            }
            false
        }
        // Switching tabs pushes the stored results if that list was already fetched for this
        // query. If its total is still null, the first page is fetched instead.
        binding?.rgSource?.setOnCheckedChangeListener { group, checkedId ->
            (group?.findViewById<RadioButton>(checkedId))?.let {
                val editStr = binding?.textEditSearch?.text.toString()
                when (checkedId) {
                    R.id.rb_local_source -> {
                        // The tip shows only when there is query text and this list has either no
                        // known total yet or a server-reported total of zero.
                        xmlModel.isNullTipShow.set(editStr.isNotEmpty() && (localTotal == null || localTotal == 0))
                        xmlModel.isLocalMode.set(true)
                        if (localTotal == null)
                            reloadLocalMovies()
                        localTotal?.let { baseAdapter?.setData(filterLocalMovies) }
                    }
                    R.id.rb_my_favo -> {
                        xmlModel.isNullTipShow.set(editStr.isNotEmpty() && (favoTotal == null || favoTotal == 0))
                        xmlModel.isLocalMode.set(false)
                        if (favoTotal == null)
                            reloadFavoMovies()
                        else
                            favoAdapter?.setData(filterFavoMovies)
                        favoTotal?.let { favoAdapter?.setData(filterFavoMovies) }
                    }
                }
            }
        }
        binding?.searchCancel?.visibility = View.VISIBLE
        binding?.searchCancel?.setOnClickListener {
            setResult(RESULT_OK)
            currentFocus?.hideSoftKeyboard()
            finish()
        }
        binding?.recyclerViewLocal?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The footer follows the items, so it sits at index size. The last visible
                // position equals size exactly when the footer is on screen; for example, 15
                // movies put the footer at 15. A drag there loads the next page, or marks the
                // footer finished if the known total is already reached.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && !loading && cardManagerLocal.findLastVisibleItemPosition() == filterLocalMovies.size) {
                    log.v("movieList local loadmore")
                    localTotal?.let {
                        if (filterLocalMovies.size >= it) localFootXmlModel.isLocalFinish.set(true)
                        else reloadLocalMovies()
                    } ?: reloadLocalMovies()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        binding?.recyclerViewFavo?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Uses the same footer-position trigger as the local grid, measured against the
                // favorites layout manager and list.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && !loading && cardManagerFavo.findLastVisibleItemPosition() == filterFavoMovies.size) {
                    log.v("movieList favo loadmore")
                    favoTotal?.let {
                        if (filterFavoMovies.size >= it) favoFootXmlModel?.isLocalFinish?.set(true)
                        else reloadFavoMovies()
                    } ?: reloadFavoMovies()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    override fun getLayoutID(): Int = R.layout.activity_vidon_search

    override fun getItemLayoutID(): Int = R.layout.item_vidon_card

    /**
     * initLayoutManager hands this instance to the base class, so the scroll listener queries the
     * same manager that lays out the local grid.
     */
    private var cardManagerLocal: GridLayoutManager =GridLayoutManager(this@VidonSearchActivity, 3)
    private var cardManagerFavo: GridLayoutManager = GridLayoutManager(this@VidonSearchActivity, 3)

    override fun initLayoutManager(): LinearLayoutManager {
        return cardManagerLocal
    }

    /**
     * Sets up the second grid like the first, with the same item decoration and an adapter from
     * initBaseAdapter, so both grids render cards through initItemXmlModel.
     */
    private fun initFavoRecycler() {
        binding?.recyclerViewFavo?.let {
            it.layoutManager = cardManagerFavo
            initItemDecoration()?.let(it::addItemDecoration)
            favoAdapter = initBaseAdapter()
            it.isNestedScrollingEnabled = false
            it.adapter = WrapperAdapter(this@VidonSearchActivity, favoAdapter)
        }
    }
    /**
     * Holds the accumulated results for the current query, appended page by page. The adapters
     * receive these lists directly, and the scroll checks compare against their sizes.
     */
    var filterLocalMovies = arrayListOf<Movie>()
    var filterFavoMovies = arrayListOf<Movie>()

    override fun isShadowToolBar(): Boolean = false

    /**
     * Builds the card model for one movie. The badge comes from the first rule that matches, and
     * the badge icon is hidden when none matches.
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val itemBinding = binding as ItemVidonCardBinding
        return VidonItemXmlModel().apply {
            val movie = item as Movie

            // 影片名称
            name.set(movie.title)

            //评分
            score.set(movie.rating)

            //url
            url.set(movie.poster)

            // item onClick
            itemClick = View.OnClickListener {
                log.v("vidon move id :${movie.idFile}")
                // In scene mode a tap ends the search and returns the movie's path and title to
                // the scene screen through the result intent.
                if (fromScene) {
                    val intent = Intent()
                    intent.putExtra("isForScene", true)
                    intent.putExtra("sceneMovie", movie.path)
                    intent.putExtra("sceneMovieName",movie.title)
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    // A movie that the player last reported as playing or paused opens the player
                    // screen; any other movie opens its info page.
                    if (movie.idFile!=playingMovieId){
                       VidonMovInfoActivity.start(this@VidonSearchActivity, movie.idFile!!, curDevice!!)
                    }else{
                        VidonPlayActivity.start(this@VidonSearchActivity,movie.idFile!!, curDevice?.backMusicUdn!!)
                    }
                }
            }

            // Stays true until a badge rule matches. Each later rule runs only while it is true,
            // so the first match wins.
            var flgShow = true

            // The structured metadata is checked first, in this order: all-scene audio codec, then
            // 7.1 channels, then a non-empty 3D type. For example, a movie whose codec matches and
            // whose channel is 7.1 gets the all-scene badge.
            movie.meta?.let {

                if ((it.audioCodec?.contains("dobly") == true) || (it.audioCodec?.contains("dts:x") == true)) {
                    movieType.set(getString(R.string.vidon_type_allscene))
                    flgShow = false
                }
                if (flgShow) {
                    if (it.audioChannel?.contains("7.1") == true) {
                        movieType.set(getString(R.string.vidon_type_71))
                        flgShow = false
                    }
                }
                if (flgShow) {
                    it.threeDType?.let {
                        if (it.length > 0) {
                            movieType.set(getString(R.string.vidon_type_3d))
                            flgShow = false
                        }
                    }
                }
            }
            // If the metadata gave no badge, the free-form metaTags string is tested with the same
            // priority.
            if (flgShow) {
                movie.metaTags?.let {
                    if (it.contains("dobly") || it.contains("dts:x")) {
                        movieType.set(getString(R.string.vidon_type_allscene))
                        flgShow = false
                    }
                }
            }
            if (flgShow) {
                movie.metaTags?.let {
                    if (it.contains("7.1")) {
                        movieType.set(getString(R.string.vidon_type_71))
                        flgShow = false
                    }
                }
            }
            if (flgShow) {
                movie.metaTags?.let {
                    if (it.contains("3d")) {
                        movieType.set(getString(R.string.vidon_type_3d))
                        flgShow = false
                    }
                }
            }
            if (flgShow) {
                itemBinding.ivMovieType.visibility = View.GONE
            } else {
                itemBinding.ivMovieType.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Only sends the request; the answer arrives later through vidonPlayerStatusChanged.
     */
    fun requestPlayingStatus() {
        VidonSdk.getInstance().getPlayingStatus(curDevice?.backMusicUdn)
    }

    /**
     * An empty query clears the favorites grid without a request. Otherwise the next page for the
     * current text is fetched.
     */
    fun reloadFavoMovies() {
        val name = binding?.textEditSearch?.text.toString()
        if (name.isEmpty()) {
            filterFavoMovies.clear()
            favoAdapter?.setData(filterFavoMovies)
        } else
            searchFavorites(name)
    }

    /**
     * An empty query clears the local grid without a request. Otherwise the keyboard is hidden and
     * the next page is fetched.
     */
    fun reloadLocalMovies() {
        this.currentFocus?.hideSoftKeyboard()
        val name = binding?.textEditSearch?.text.toString()
        if (name.isEmpty()) {
            filterLocalMovies.clear()
            baseAdapter?.setData(filterLocalMovies)
        } else
            searchLocalMovies(name)
    }


    /**
     * Appends one page for the current query. The generation captured here ties the response to
     * the query that was current when the request was sent.
     */
    fun searchLocalMovies(movieName: String) {
        loading = true
        val generation = searchGeneration
        localFootXmlModel.isLoading.set(true)
        addObservable(
            VidonSdk.getInstance().searchMovies(curDevice?.backMusicUdn, movieName, localPageIndex * PAGE_SIZE, (localPageIndex + 1) * PAGE_SIZE)
                ?.success({ info ->
                    if (generation != searchGeneration) return@success
                    log.v("movieList local Limits start:${info.limits?.start}  end:${info.limits?.end}  total:${info.limits?.total}")
                    info.limits?.let {
                        it.total?.let { size ->
                            localTotal = size
                            log.v("movieList let localTotalSize:$localTotal")
                        }
                    }
                    // Null entries in the page are skipped before appending.
                    info.movieList?.filterNotNull()?.forEach { filterLocalMovies.add(it) }

                    log.v("movieList localcurlist localTotalSize:${filterLocalMovies.size}")

                    // The list is always extended, but the adapter and the empty tip change only
                    // while the local tab is shown. A later tab switch pushes the stored list.
                    if (xmlModel.isLocalMode.get()) {
                        baseAdapter?.setData(filterLocalMovies)
                        xmlModel.isNullTipShow.set(filterLocalMovies.isEmpty())
                    }

                    // The footer is marked finished once the appended count reaches the total. For
                    // example, with a total of 32 this happens after the third page brings the
                    // list to 32.
                    localTotal?.let {
                        localFootXmlModel.isLocalFinish.set(filterLocalMovies.size >= it)
                    }
                    localFootXmlModel.isLoading.set(false)
                    loading = false
                    // The page index advances only on success, so the next trigger requests a
                    // failed page again.
                    localPageIndex++
                })?.error({
                    closeLoadingDialog()
                    // A failure from an older query leaves the footer and the shared flag alone,
                    // because a newer search now owns them.
                    if (generation == searchGeneration) {
                        localFootXmlModel.isLoading.set(false)
                        loading = false
                    }
                })
        )
    }

    /**
     * Follows the same flow as searchLocalMovies, using the favorites paging state. It touches the
     * favorites adapter and the empty tip only while the favorites tab is shown.
     */
    fun searchFavorites(movieName: String) {
        loading = true
        val generation = searchGeneration
        favoFootXmlModel.isLoading.set(true)
        addObservable(
            VidonSdk.getInstance().searchFavoritesMovies(
                curDevice?.backMusicUdn,
                movieName,
                favoPageIndex * PAGE_SIZE,
                (favoPageIndex + 1) * PAGE_SIZE
            )?.success({ info ->
                if (generation != searchGeneration) return@success
                info.limits?.let {
                    it.total?.let { size ->
                        favoTotal = size
                        log.v("movieList let favoTotalSize:$favoTotal")
                    }
                }
                info.movieList?.filterNotNull()?.forEach { filterFavoMovies.add(it) }
                log.v("movieList favocurlist favoTotalSize:${filterFavoMovies.size}")
                if (!xmlModel.isLocalMode.get()) {
                    favoAdapter?.setData(filterFavoMovies)
                    xmlModel.isNullTipShow.set(filterFavoMovies.isEmpty())
                }
                favoTotal?.let {
                    favoFootXmlModel.isLocalFinish.set(filterFavoMovies.size >= it)
                }
                favoFootXmlModel.isLoading.set(false)
                loading = false
                favoPageIndex++
            })?.error({
                closeLoadingDialog()
                if (generation == searchGeneration) {
                    favoFootXmlModel.isLoading.set(false)
                    loading = false
                }
            })
        )
    }

    companion object {
        /**
         * Launches in device mode. With no "tag" extra, fromScene stays false, so tapping a movie
         * opens it instead of returning it.
         */
        fun start(activity: Activity, item: DeviceBean?) {
            val intent = Intent(activity, VidonSearchActivity::class.java)
            item?.let { intent.putExtra("object", it) }
            activity.startActivityForResult(intent, 41)
        }

        /**
         * Launches in scene mode by setting the "tag" extra, so a tapped movie's path and title
         * are returned to the caller.
         */
        fun startFromScene(activity: Activity, item: DeviceBean?) {
            val intent = Intent(activity, VidonSearchActivity::class.java)
            item?.let { intent.putExtra("object", it) }
            intent.putExtra("tag", true)
            activity.startActivityForResult(intent, 40)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initPlaceholder()
    }

    /**
     * In device mode, each start refreshes which movie is playing. It then focuses the search box
     * and raises the keyboard.
     */
    override fun onStart() {
        super.onStart()
        if (!fromScene)
            requestPlayingStatus()
        binding?.textEditSearch?.requestFocus()
        PellezaUtils.showSoftInputFromWindow(this, binding?.textEditSearch)
    }

    /**
     * Resolves the reported file to a movie to learn its idFile. A status without playInfo leaves
     * playingMovieId unchanged.
     */
    override fun vidonPlayerStatusChanged(vidonPlayer: VidonPlayer?, status: PlayingStatus?) {
        super.vidonPlayerStatusChanged(vidonPlayer, status)
        status?.playInfo?.let { playInfo ->
            val file = playInfo.file
            if (file != null) {
                addObservable(VidonSdk.getInstance().getMovieDetails(curDevice?.backMusicUdn, file, true, true)?.success { movie ->
                    movie?.let {
                        val playState = status?.playState.toString()
                        // Only a playing or paused state counts as current; any other state, or
                        // missing details, resets the id to 0. If the details carry no idFile, the
                        // previous id is kept.
                        if (playState == "playing"||playState == "pause"){
                            playingMovieId = it.idFile?:return@success
                            return@success
                        }
                    }
                    playingMovieId = 0
                })
            } else {
                playingMovieId = 0
            }
        }
    }

}
