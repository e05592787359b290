/*
 * Shows a grid of movies from a Vidon device. A header of radio-button rows sets the sort order,
 * year, country, genre and type, and the grid loads in pages. Each row change rewrites one filter
 * field and restarts paging at page zero. If a request is still running, the change only sets
 * reloadPending, and that request's handler reloads when it finishes. Pages are appended to movies
 * when the user drags to the end, while footXmlModel shows loading and end-of-list. In manage mode
 * the user ticks movies in idChooseMap, sees disk usage and deletes the ticked ids after two
 * dialogs; in scene mode a tap returns the movie to the caller instead.
 */
package com.it2.solmeno.module.control.vidon

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityVidonFliterBinding
import com.solmeno.moogen.ui.databinding.ActivityVidonFliterHeadBinding
import com.solmeno.moogen.ui.databinding.ItemVidonCardBinding
import com.solmeno.moogen.ui.databinding.ViewFooterVidonLoadmoreBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.control.vidon.xmlmodel.VidonItemXmlModel
import com.it2.solmeno.module.control.vidon.xmlmodel.VidonListLoadMoreXmlModel
import com.it2.solmeno.module.control.vidon.xmlmodel.VidonListXmlModel
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.Solmeno2TextView
import com.it2.solmeno.views.SolmenoTabTextView
import com.draroro.superrecyclerview.WrapperAdapter
import com.pelleza.vidon.sdk.data.Movie
import com.pelleza.vidon.sdk.data.PlayingStatus
import com.pelleza.vidon.sdk.data.VidonPlayer
import com.pelleza.vidon.sdk.service.VidonSdk

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import java.util.HashMap

/**
 * The base class supplies binding, baseAdapter, addObservable and the loading dialogs used
 * throughout; this class only fills in its hooks.
 */
class VidonFliterActivity : BaseSingleRecyclerViewActivity<ActivityVidonFliterBinding>() {
    /**
     * One shared model serves the page binding and the header binding, so manage mode, the delete
     * bar and the delete title read the same state.
     */
    private val xmlModelLazy = lazy { VidonListXmlModel() }
    val xmlModel: VidonListXmlModel by xmlModelLazy
    /**
     * Footer model: isLoading drives the spinner and isLocalFinish marks that every movie for the
     * current filters has been fetched.
     */
    private val footXmlModelLazy = lazy { VidonListLoadMoreXmlModel() }
    private val footXmlModel: VidonListLoadMoreXmlModel by footXmlModelLazy
    /**
     * Stays null until initRecycleView inflates the header; every use goes through a safe call, so
     * filling a row before then does nothing.
     */
    private var headBinding: ActivityVidonFliterHeadBinding? = null

    /**
     * Row labels. For year, country, genre and type, index 0 is the "all" label, and a
     * RadioButton's id is its index here, so a checked id maps straight back into these lists.
     */
    private val orderNames = ArrayList<String>()
    private val countryNames = ArrayList<String>()
    private val genreNames = ArrayList<String>()
    private val yearNames = ArrayList<String>()
    private val typeNames = ArrayList<String>()
    /**
     * Active filters. Null means no restriction and is what the "all" button selects. orderMethod
     * is "year" or "rating"; getTitleLabel and loadFilters treat anything but "year" as the
     * favourite order.
     */
    var year: String? = null
    var genre: String? = null
    var country: String? = null
    var type: String? = null
    var orderMethod: String = "year"

    /**
     * Every movie loaded so far for the current filters; a load that does not append empties it,
     * and the whole list is handed to the adapter.
     */
    var movies: ArrayList<Movie> = ArrayList()
    /**
     * Maps a file id to its ticked state. Each loaded movie gets a false entry, and the map is
     * emptied when manage mode toggles and after a delete.
     */
    var idChooseMap = HashMap<Int, Boolean>()

    private var curDevice: DeviceBean? = null
    private var fromScene: Boolean = false
    private var loading = false    //是否正在获取列表数据
    /**
     * Set when a filter changes while loading is true; the running request's success or error
     * handler then calls reload, so the newest filters win.
     */
    private var reloadPending = false
    /**
     * Page n asks with bounds n*15 and (n+1)*15, e.g. 30 and 45 for pageIndex 2.
     */
    val PAGE_SIZE = 15
    private var pageIndex = 0
    /**
     * Null until a response reports movieTotal; once known, paging stops when movies.size reaches
     * it.
     */
    private var totalSize: Int? = null
    /**
     * A three-column grid. It is also the manager whose visible positions drive the floating label
     * and load-more, so the same instance is returned by initLayoutManager.
     */
    private var cardManager = GridLayoutManager(this, 3)
    /**
     * Zero means no known playing file; a tapped movie whose idFile equals this opens the player
     * instead of the info screen.
     */
    private var playingFileId = 0

    /**
     * Builds the order label followed by "•value" for each set filter. With newest order, year Y
     * and type "film3d" this gives the newest label, then "•Y", then "•" with the 3D label.
     */
    fun getTitleLabel(): String {
        var label = getString(
                if (orderMethod == "year") R.string.type_newest else R.string
                        .type_favo)
        year?.let { label += "•$it" }
        country?.let { label += "•$it" }
        genre?.let { label += "•$it" }
        type?.let { label += "•${formatType(it)}" }
        return label
    }

    /**
     * Only the four listed keys get localized labels; any other string, including the "all" label,
     * is shown as it is.
     */
    private fun formatType(type: String): String {
        return when (type) {
            "type_other" -> getString(R.string.other)
            "film3d" -> getString(R.string.vidon_type_3d)
            "film7.1" -> getString(R.string.vidon_type_71)
            "atmos" -> getString(R.string.vidon_type_allscene)
            else -> type
        }
    }

    /**
     * Rebuilds the group from scratch, giving each button its list index as id. A checked value of
     * -1 (an indexOf miss) leaves no button checked.
     */
    private fun fillRadioGroup(list: MutableList<String>, vg: RadioGroup?, checked: Int) {
        vg?.removeAllViews()
        list.forEachIndexed { index, s ->
            val rb = LinearLayout.inflate(this, R.layout.item_vidon_type_tab, null) as RadioButton
            if (index == checked)
                rb.isChecked = true
            rb.text = formatType(s)
            rb.id = index
            vg?.addView(rb)
        }
    }

    /**
     * Fills the order row at once, then starts four independent SDK requests that each fill their
     * own row when they answer, and starts the first movie page without waiting for any of them.
     */
    private fun loadFilters() {
        //---加载排序方式
        orderNames.clear()
        orderNames.add(getString(R.string.type_newest))
        orderNames.add(getString(R.string.type_favo))
        // Position 0 is the newest order ("year") and 1 the favourite order ("rating"), the same
        // mapping the rgSelectRank listener uses.
        fillRadioGroup(orderNames, headBinding?.rgSelectRank,
                if (orderMethod == "year") 0 else 1)

        //---加载年份
        addObservable(VidonSdk.getInstance().getYears(curDevice?.backMusicUdn)
                ?.success {
                    yearNames.clear()
                    yearNames.add(getString(R.string.all))
                    yearNames.addAll(it)
                    BaseActivity.log.v("vidon years:%s", yearNames)
                    // Restores the earlier choice after a refill. A value missing from the new
                    // list gives -1, so nothing is checked while the year filter keeps its old
                    // value.
                    val index = if (year == null) 0 else yearNames.indexOf(year!!)
                    fillRadioGroup(yearNames, headBinding?.rgSelectYear, index)
                }?.error {
                    yearNames.clear()
                    yearNames.add(getString(R.string.all))
                    // On error the row still gets a checked "all" button, so it is never empty.
                    fillRadioGroup(yearNames, headBinding?.rgSelectYear, 0)
                    BaseActivity.log.v("vidon data:%s", it)
                })

        //---加载国家
        addObservable(VidonSdk.getInstance().getCountries(curDevice?.backMusicUdn)
                ?.success {
                    countryNames.clear()
                    countryNames.add(getString(R.string.all))
                    countryNames.addAll(it)
                    BaseActivity.log.v("vidon country:%s", countryNames)
                    val index = if (country == null) 0 else countryNames.indexOf(country!!)
                    fillRadioGroup(countryNames, headBinding?.rgSelectCountry, index)
                }?.error {
                    countryNames.clear()
                    countryNames.add(getString(R.string.all))
                    fillRadioGroup(countryNames, headBinding?.rgSelectCountry, 0)
                })

        //---加载分类
        addObservable(VidonSdk.getInstance().getGenres(curDevice?.backMusicUdn)
                ?.success {
                    genreNames.clear()
                    genreNames.add(getString(R.string.all))
                    genreNames.addAll(it)
                    BaseActivity.log.v("vidon genre:%s", genreNames)
                    val index = if (genre == null) 0 else genreNames.indexOf(genre!!)
                    fillRadioGroup(genreNames, headBinding?.rgSelectGenre, index)
                }?.error {
                    genreNames.clear()
                    genreNames.add(getString(R.string.all))
                    fillRadioGroup(genreNames, headBinding?.rgSelectGenre, 0)
                })

        //---加载电影类型
        addObservable(VidonSdk.getInstance().getTypes(curDevice?.backMusicUdn)?.success {
            val values = ArrayList<String?>(it.size)
            typeNames.clear()
            typeNames.add(getString(R.string.all))
            it.forEach {
                values.add(it?.value)
                // Each entry's value is the filter key sent back as type; formatType turns it into
                // the shown label.
                typeNames.add(it?.value!!)
            }
            val index = if (type == null) 0 else typeNames.indexOf(type!!)
            fillRadioGroup(typeNames, headBinding?.rgSelectType, index)
            BaseActivity.log.v("vidon type:%s", typeNames)
        }?.error {
            typeNames.clear()
            typeNames.add(getString(R.string.all))
            fillRadioGroup(typeNames, headBinding?.rgSelectType, 0)
        })

        // Uses whatever filter fields are set now, before any filter request has answered.
        loadMovies(false)
    }

    /**
     * When needAppend is false, paging resets to page 0, an unknown total, an empty list and an
     * unfinished footer. When it is true, loading goes on from pageIndex. loading stays true until
     * this request's handler runs.
     */
    private fun loadMovies(needAppend: Boolean = false) {
        if (!needAppend) {
            pageIndex = 0
            totalSize = null
            movies.clear()
            footXmlModel.isLocalFinish.set(false)
        }
        // E.g. a total of 30 after two pages of 15 gives movies.size 30, so no request is made.
        if (totalSize != null && movies.size >= totalSize!!) {
            //已获取全部影片
            return
        }
        loading = true

        BaseActivity.log.v("movieList startLoading pageIndex:$pageIndex")
        footXmlModel.isLoading.set(true)
        // Filters that are null are passed through as null; the bounds come from pageIndex as
        // described at PAGE_SIZE.
        addObservable(VidonSdk.getInstance().getMovies(curDevice?.backMusicUdn, 0,
                pageIndex * PAGE_SIZE, (pageIndex + 1) * PAGE_SIZE, null, year, country, genre, type, orderMethod,
                false, true)?.success {
            log.v("movieList  Limits start:${it.limits?.start}  end:${it.limits?.end}  total:${it.limits?.total}")
            it.movieTotal?.let {
                totalSize = it.toInt()
                log.v("movieList totalSize:$totalSize")
            }
            // Null entries are dropped. Only unseen ids get a false entry, so ticks on earlier
            // pages survive appending.
            it.movieList?.filterNotNull()?.forEach {
                movies.add(it)
                it.idFile?.run {
                    if (idChooseMap[this] == null)
                        idChooseMap[this] = false
                }
            }

            log.v("movieList list moviesTotalSize:${movies.size}")
            baseAdapter?.setData(movies)
            footXmlModel.isLoading.set(false)
            // Keeps the delete title in step with the current tick count after the list changes.
            xmlModel.delTitle.set(String.format(getString(R.string.del_no), getCheckedCount()))
            if (totalSize != null) {
                // The end is marked only when all movies are loaded and the total is non-zero; a
                // total of 0 leaves the footer unfinished.
                footXmlModel.isLocalFinish.set(movies.size >= totalSize!! && totalSize != 0)
            }
            // A response with no list also ends paging in the footer.
            if (it.movieList == null) {
                footXmlModel.isLocalFinish.set(true)
            }
            log.v("vidon filter data")
            // pageIndex only advances on success, so after an error the next load-more asks for
            // the same page again.
            pageIndex++
            loading = false
            // A filter change made during this request replaces the page just added with a fresh
            // first page.
            if (reloadPending) {
                reload()
            }
        }?.error {
            log.v("data:%s", it)
            closeLoadingDialog()
            footXmlModel.isLoading.set(false)
            loading = false
            if (reloadPending) {
                reload()
            }
        })
    }

    /**
     * The flag is cleared before the new request starts, so a change that arrives during it sets
     * the flag again.
     */
    private fun reload() {
        reloadPending = false
        loadMovies(false)
    }

    /**
     * The returned value is not used here; playingFileId is set only in vidonPlayerStatusChanged.
     */
    private fun queryPlayingStatus() {
        VidonSdk.getInstance().getPlayingStatus(curDevice?.backMusicUdn)
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_vidon_fliter
    }

    override fun isShadowToolBar(): Boolean {
        return false
    }

    /**
     * Reads the extras that start and startFromScene put in. Without "object", curDevice stays
     * null; "tag" true selects scene mode.
     */
    override fun initIntentData() {
        curDevice = intent.getSerializableExtra("object") as DeviceBean?
        fromScene = intent.getBooleanExtra("tag", false)
    }

    /**
     * Back returns RESULT_OK with no data. Scene mode hides the manage button, so ticking and
     * deleting are only reachable outside it.
     */
    override fun initToolBar() {
        super.initToolBar()
        setTitle(getString(R.string.filter))
        findViewById<Solmeno2TextView>(R.id.titleBack).setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
        if (fromScene) {
            findViewById<SolmenoTabTextView>(R.id.titleRightText).visibility = View.GONE
        } else {
            findViewById<SolmenoTabTextView>(R.id.titleRightText).visibility = View.VISIBLE
            findViewById<SolmenoTabTextView>(R.id.titleRightText).text = resources.getString(R.string.manage)
            findViewById<SolmenoTabTextView>(R.id.titleRightText).setOnClickListener {
                // Flips manage mode and clears all ticks. The adapter refresh lets each card pick
                // up the new mode through initItemXmlModel.
                val manage = !xmlModel.isManageModel.get()
                xmlModel.isManageModel.set(manage)
                xmlModel.isDelModel.set(!manage)
                findViewById<SolmenoTabTextView>(R.id.titleRightText).text = resources.getString(if (manage)
                    org.linphone.R.string.cancel
                else
                    R.string.manage)
                idChooseMap.clear()
                baseAdapter?.notifyDataSetChanged()
                if (manage) {
                    // Disk space is fetched only when entering manage mode; an error leaves the
                    // bar as it was.
                    addObservable(VidonSdk.getInstance().getDiskFreeSpace(curDevice?.backMusicUdn)?.success {
                        log.v("vidon disk:total=" + it.totalspace + " free=" + it.freespace)
                        if (it.freespace != null && it.totalspace != null) {
                            // Free bytes to GiB, one decimal, half-up: 5368709120 bytes gives 5.0.
                            val g = BigDecimal(it.freespace!!.toDouble() / (1024 * 1024 * 1024)).setScale(1, RoundingMode
                                    .HALF_UP).toFloat()
                            binding?.progressText?.text = String.format(getString(R.string.left_use), g)
                            var totalSpace = it.totalspace!!
                            // A zero total is replaced by 100 so the division below cannot divide
                            // by zero.
                            if (totalSpace == 0L)
                                totalSpace = 100L
                            // Used percent by integer division: free 250 of total 1000 gives 100 -
                            // 25 = 75.
                            val percent = 100 - totalSpace.let { i -> (100 * it.freespace!!) / i }
                            binding?.progress?.setProgress(percent.toInt())
                        }
                    }?.error {

                    })

                    xmlModel.delTitle.set(String.format(getString(R.string.del_no), 0))
                }
            }

            // Shows 0 until the disk request answers.
            binding?.progressText?.let {
                binding?.progressText?.text = String.format(getString(R.string.left_use), 0f)
            }
        }
    }

    /**
     * Adds the header and footer through WrapperAdapter, so the base setup must have set the
     * adapter first. Then it wires the five filter rows and the scroll listener.
     */
    override fun initRecycleView() {
        super.initRecycleView()

        headBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout
                .activity_vidon_fliter_head, null, false)
        headBinding?.xmlmodel = xmlModel
        getRecyclerView()?.adapter ?: throw NullPointerException("setAdapter must be called first!")
        (getRecyclerView()?.adapter as WrapperAdapter).addHeaderView(headBinding?.root);

        var localFoot = DataBindingUtil.inflate<ViewFooterVidonLoadmoreBinding>(LayoutInflater.from(this), R.layout
                .view_footer_vidon_loadmore, null, false)
        localFoot.xmlmodel = footXmlModel
        (getRecyclerView()?.adapter as WrapperAdapter).addFooterView(localFoot.root)

        // Button id 0 selects "year"; any other id selects "rating".
        headBinding?.rgSelectRank?.setOnCheckedChangeListener { radioGroup, i ->
            val v = radioGroup?.findViewById<RadioButton>(i)
            // Goes ahead whenever a button with the checked id is found in the group.
            if (v?.isChecked != null) {
                orderMethod = if (i == 0) "year" else "rating"
                // If a page is loading, the change is deferred through reloadPending; otherwise
                // paging restarts at page 0. Every row listener below follows this same rule.
                if (loading) {
                    reloadPending = true
                } else
                    loadMovies()
            }

        }

        headBinding?.rgSelectYear?.setOnCheckedChangeListener { radioGroup, i ->
            val v = radioGroup?.findViewById<RadioButton>(i)
            if (v?.isChecked != null) {
                // Id 0 is "all" and clears the filter; any other id picks the label at that index
                // in yearNames.
                year = if (i == 0) null else yearNames[i]
                log.v("vidon choose year:$year  checkedId:$i")
                if (loading) {
                    reloadPending = true
                } else
                    loadMovies()
            }
        }

        headBinding?.rgSelectCountry?.setOnCheckedChangeListener { group, i ->
            val v = group?.findViewById<RadioButton>(i)
            if (v?.isChecked != null) {
                country = if (i == 0) null else countryNames[i]
                log.v("vidon choose country:$country")
                if (loading) {
                    reloadPending = true
                } else
                    loadMovies()
            }
        }

        headBinding?.rgSelectGenre?.setOnCheckedChangeListener { radioGroup, i ->
            val v = radioGroup?.findViewById<RadioButton>(i)
            if (v?.isChecked != null) {
                genre = if (i == 0) null else genreNames[i]
                log.v("vidon choose genre:$genre")
                if (loading) {
                    reloadPending = true
                } else
                    loadMovies()
            }
        }

        headBinding?.rgSelectType?.setOnCheckedChangeListener { radioGroup, i ->
            val v = radioGroup?.findViewById<RadioButton>(i)
            if (v?.isChecked != null) {
                type = if (i == 0) null else typeNames[i]
                log.v("vidon choose type:$type")
                if (loading) {
                    reloadPending = true
                } else
                    loadMovies()
            }

        }


        // Shows the floating filter label while the header is scrolled away, and triggers
        // load-more when a drag reaches the end.
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A first fully visible position above 1 means the header is off screen, so the
                // compact label of the current filters is shown.
                if (cardManager.findFirstCompletelyVisibleItemPosition() > 1) {
                    binding?.filterLable?.text = getTitleLabel()
                    binding?.filterLable?.visibility = View.VISIBLE
                    binding?.shadowView?.visibility = View.VISIBLE
                } else {
                    binding?.filterLable?.visibility = View.GONE
                    binding?.shadowView?.visibility = View.GONE
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Load-more is checked only when a drag starts, not when a fling stops.
                if (newState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    return
                }
                if (loading)
                    return
                // With the single header at position 0, movies occupy positions 1..movies.size.
                // Reaching that position, or the footer after it, means the last loaded movie is
                // visible. With 15 movies, that is position 15.
                var visiableItemSize = cardManager.findLastVisibleItemPosition()
                var curSize = movies.size
                BaseActivity.log.v("movieList  curSize: $curSize visiblesize:$visiableItemSize")
                if (visiableItemSize >= curSize) {
                    BaseActivity.log.v("movieList loadmore")
                    // Everything is already loaded, so the footer is marked finished instead of
                    // asking again.
                    if (totalSize != null && movies.size >= totalSize!!) {
                        //已获取全部影片
                        footXmlModel.isLocalFinish.set(true)
                        return
                    }
                    loadMovies(true)
                }
            }
        })
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_vidon_card
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    override fun initLayoutManager(): LinearLayoutManager {
        return cardManager
    }

    /**
     * Builds a fresh model on each bind. Ticks key on movies[position].idFile, while the title,
     * poster and taps use the adapter item c.
     */
    override fun initItemXmlModel(position: Int, c: Any?, binding: ViewDataBinding): BaseXmlModel {
        var bind = binding as ItemVidonCardBinding
        var itemXmlModel = VidonItemXmlModel()
        var movie = c as Movie
        var b = movies[position]
        log.v("vidon url:" + movie.poster + " ")
        itemXmlModel.isManageMode.set(xmlModel.isManageModel.get())
        itemXmlModel.name.set(movie.title)
        itemXmlModel.score.set(movie.rating)
        // A movie with no map entry counts as not ticked.
        val isChoose = idChooseMap[b.idFile!!] ?: false
        itemXmlModel.isChoose.set(isChoose)
        itemXmlModel.url.set(movie.poster)
        // Flips this card's tick and its map entry, then recounts. The delete bar stays visible
        // only while the count is non-zero, e.g. unticking the last one hides it.
        itemXmlModel.itemChooseClick = View.OnClickListener {
            var choose = itemXmlModel.isChoose.get()
            itemXmlModel.isChoose.set(!choose)
            idChooseMap[b.idFile!!] = !choose
            xmlModel.isDelModel.set(true)

            val section = getCheckedCount()
            xmlModel.delTitle.set(String.format(getString(R.string.del_no), section))
            xmlModel.isDelModel.set(section != 0)
        }
        // In scene mode a tap returns the movie's path and title and closes the screen. Otherwise,
        // outside manage mode, the playing file opens the player and any other file opens the info
        // screen.
        itemXmlModel.itemClick = View.OnClickListener {
            if (fromScene) { //来自情景模式选择电影页面
                val mIntent = Intent()
                mIntent.putExtra("isForScene", true)
                mIntent.putExtra("sceneMovie", movie.path)
                mIntent.putExtra("sceneMovieName", movie.title)
                setResult(Activity.RESULT_OK, mIntent)
                finish()
            } else {
                if (!itemXmlModel.isManageMode.get()) {
                    if (c.idFile != playingFileId)
                        VidonMovInfoActivity.start(this, movie.idFile!!, curDevice!!)
                    else
                        VidonPlayActivity.start(this, movie.idFile!!, curDevice?.backMusicUdn!!)
                }
            }
        }

        // Badge checks in order: a matching audio codec or "dts:x" gives the all-scene label, a
        // 7.1 channel gives 7.1, an empty 3D type hides the badge, and otherwise 3D. So a 7.1
        // movie that is also 3D shows 7.1.
        bind.ivMovieType.visibility = View.VISIBLE
        if (!movie.meta?.audioCodec.isNullOrEmpty() //音轨编码
            && movie.meta?.audioCodec!!.contains("dobly")
        ) {
            itemXmlModel.movieType.set(getString(R.string.vidon_type_allscene))
        } else if (movie.meta?.audioCodec?.contains("dts:x") == true) {
            itemXmlModel.movieType.set(getString(R.string.vidon_type_allscene))
        } else if (!movie.meta?.audioChannel.isNullOrEmpty() //声道
            && movie.meta?.audioChannel.equals("7.1")
        ) {
            itemXmlModel.movieType.set(getString(R.string.vidon_type_71))
        } else if (movie.meta?.threeDType.isNullOrEmpty()) {
            bind.ivMovieType.visibility = View.GONE
        } else {
            itemXmlModel.movieType.set(getString(R.string.vidon_type_3d))
        }
        return itemXmlModel
    }

    /**
     * Delete runs through an alert, then a confirm dialog. Only the confirm's action sends the
     * ticked ids; on success the ticks are cleared and the list restarts at page 0, or waits if a
     * page is loading.
     */
    override fun initXmlModel() {
        binding?.xmlmodel = xmlModel

        xmlModel.delClick = View.OnClickListener {
            var that = this@VidonFliterActivity
            CustomDialog.showAlertDialog(that, that.getString(R.string.del_movie), getString(R.string.del_movie_tip),
                    getString(com.zf.iosdialog.R.string.sure),
                    DialogInterface.OnClickListener { _, _ ->
                        CustomDialog.showComfirmDialog(that,
                                that.getString(R.string.tip),
                                getString(R.string.del_movie_tip1),
                                getString(R.string.tip_know),
                                {
                                    showLoadingDialog(R.string.deleting)
                                    var delFiles = ArrayList<Int>()
                                    // Only ids with a true value are sent.
                                    idChooseMap.filter { it.value }.forEach {
                                        delFiles.add(it.key)
                                    }
                                    addObservable(VidonSdk.getInstance().deleteMovies(curDevice?.backMusicUdn, delFiles)?.success {
                                        idChooseMap.clear()
                                        xmlModel.isDelModel.set(false)
                                        closeLoadingDialog()
                                        if (loading) {
                                            reloadPending = true
                                        } else
                                            loadMovies()
                                    }?.error
                                    {
                                        closeLoadingDialog()
                                        CustomDialog.showErrorDialog(this@VidonFliterActivity,
                                                getString(R.string
                                                        .operation_failure))
                                    })
                                })
                    },
                    getString(org.linphone.R.string.cancel),
                    DialogInterface.OnClickListener { dialog, which ->

                    })
        }
    }

    /**
     * Counts the true values, e.g. {1: true, 2: false, 3: true} gives 2.
     */
    fun getCheckedCount(): Int {
        var section = 0
        idChooseMap.forEach { (i, b) ->
            if (b)
                section++
        }
        return section
    }

    override fun applySkin() {
        super.applySkin()
        binding?.run {
            progress?.applySkin()
        }
    }

    /**
     * Looks up the details of the file in playInfo. "playing" or "pause" with an idFile records
     * it; other states reset it to 0. A null idFile, a failed lookup or a missing playInfo leave
     * the value unchanged.
     */
    override fun vidonPlayerStatusChanged(vidonPlayer: VidonPlayer?, a: PlayingStatus?) {
        super.vidonPlayerStatusChanged(vidonPlayer, a)
        if (a?.playInfo != null) {
            val playInfo = a.playInfo
            if (playInfo != null && playInfo.file != null) {
                addObservable(VidonSdk.getInstance().getMovieDetails(curDevice?.backMusicUdn, playInfo.file, true, true)?.success {
                    if (it != null) {
                        if (a.playState.toString() == "playing") {
                            if (it.idFile == null) {
                                return@success
                            }
                            playingFileId = it.idFile!!
                        } else if (a.playState.toString() == "pause") {
                            if (it.idFile == null) {
                                return@success
                            }
                            playingFileId = it.idFile!!
                        } else {
                            playingFileId = 0
                        }
                    } else {
                        playingFileId = 0
                    }
                })
            } else {
                playingFileId = 0
            }
        }
    }

    /**
     * The filter rows and the first page are requested once per creation, after the base setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadFilters()
    }

    /**
     * Runs again on each start, so returning from the player or info screen asks for the playing
     * status once more.
     */
    override fun onStart() {
        super.onStart()
        queryPlayingStatus()
    }

    companion object {
        /**
         * Opens the normal screen with request code 41; the device is attached only when non-null.
         */
        fun start(activity: Activity, item: DeviceBean?) {
            var intent = Intent(activity, VidonFliterActivity::class.java)
            if (item != null) {
                intent.putExtra("object", item)
            }
            activity.startActivityForResult(intent, 41)
        }

        /**
         * Same as start, but sets "tag" to true for scene mode and uses request code 40.
         */
        fun startFromScene(activity: Activity, item: DeviceBean?) {
            var intent = Intent(activity, VidonFliterActivity::class.java)
            if (item != null) {
                intent.putExtra("object", item)
            }
            intent.putExtra("tag", true)
            activity.startActivityForResult(intent, 40)
        }

    }
}
