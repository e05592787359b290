/*
 * Shows a Vidon player's movie library in two paged grids, local movies and favourites, plus a
 * small playback bar and a volume popup for the device passed in the intent. Each grid keeps its
 * own list, page index, known total, footer model and generation counter. Dragging while the
 * footer row is visible asks for the next 15 items, and a reset bumps the generation so late
 * replies from an earlier load are ignored. Player callbacks from the SDK (status, control result,
 * volume) drive updatePlaybackUi and showVolumeWindow. When opened from a scene, picking a movie
 * returns its path and title as the result instead of opening the playback screens.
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
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.solmeno.curtain.controls.AmSeekBar
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityVidonListBinding
import com.solmeno.moogen.ui.databinding.ItemVidonCardBinding
import com.solmeno.moogen.ui.databinding.ViewFooterVidonLoadmoreBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseAdapter
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.control.vidon.xmlmodel.VidonItemXmlModel
import com.it2.solmeno.module.control.vidon.xmlmodel.VidonListLoadMoreXmlModel
import com.it2.solmeno.module.control.vidon.xmlmodel.VidonListXmlModel
import com.it2.solmeno.module.device.DeviceSettingActivity
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.draroro.superrecyclerview.WrapperAdapter
import com.pelleza.vidon.sdk.data.Movie
import com.pelleza.vidon.sdk.data.MovieList
import com.pelleza.vidon.sdk.data.PlayingInfo
import com.pelleza.vidon.sdk.data.PlayingStatus
import com.pelleza.vidon.sdk.data.VidonPlayer
import com.pelleza.vidon.sdk.data.VolumeInfo
import com.pelleza.vidon.sdk.service.ApiException
import com.pelleza.vidon.sdk.service.VidonSdk
import com.zf.iosdialog.widget.BlurPopWindow
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_vidon_list.*

class VidonListActivity : BaseSingleRecyclerViewActivity<ActivityVidonListBinding>() {


    // Binding model for the whole screen: current tab, empty tip, poster, playing title, and the
    // play and sound icons with their click handlers.
    val xmlModel: VidonListXmlModel by lazy { VidonListXmlModel() }

    // Footer state for the local grid: whether a page is loading and whether every movie has been
    // fetched.
    private val localFootXmlModel: VidonListLoadMoreXmlModel  by lazy { VidonListLoadMoreXmlModel() }

    // The same footer state for the favourites grid, kept apart so each tab shows its own
    // progress.
    private val favoFootXmlModel: VidonListLoadMoreXmlModel  by lazy { VidonListLoadMoreXmlModel() }

    // Movies fetched so far for the local tab, in page order. resetLocalMovies clears it and each
    // successful page appends to it.
    var localMovies: ArrayList<Movie> = ArrayList()

    // Movies fetched so far for the favourites tab, in page order. resetFavoMovies clears it and
    // each successful page appends to it.
    var favoMovies: ArrayList<Movie> = ArrayList()

    // Last unmuted volume the player reported, 0 until the first report. Unmuting in the popup
    // restores the seek bar to this value.
    @JvmField
    var deviceVolume: Int = 0

    // idFile of the movie that is playing or paused, null when nothing is. A grid tap on this id
    // opens playback instead of the info screen.
    @JvmField
    var playingMovieId: Int? = null


    // Device from the intent, later replaced by fresh lookups. Its backMusicUdn addresses every
    // SDK call and filters the player callbacks.
    @JvmField
    var curDevice: DeviceBean? = null



    // True when started through startFromScene. In that mode a movie tap returns the movie as the
    // result, and player status is ignored.
    @JvmField
    var fromScene: Boolean = false

    // Shared by both tabs. While any page request is in flight, dragging starts no further load in
    // either grid.
    @JvmField
    var loadingMore: Boolean = false



    // Page size in movies. Page n covers offsets n*15 to (n+1)*15, so page 2 asks for 30 to 45.
    val PAGE_SIZE = 15


    // Next local page to fetch. It advances only when a reply arrives, so a failed page is asked
    // for again.
    @JvmField
    var localPageIndex: Int = 0

    // Total of local movies reported by the server. Null means no reply since the last reset, and
    // the tab switch then starts a load.
    @JvmField
    var localTotal: Int? = null

    // Bumped on every local reset. A reply whose captured value differs is dropped, so a page from
    // before a reset never lands in the fresh list.
    private var localLoadGeneration: Int = 0

    // Bumped on every favourites reset. Replies carrying an older value are dropped in the same
    // way as for the local list.
    private var favoLoadGeneration: Int = 0

    // Next favourites page to fetch. It advances only when a reply arrives.
    @JvmField
    var favoPageIndex: Int = 0

    // Total of favourites reported by the server. Null means none is known since the last reset.
    @JvmField
    var favoTotal: Int? = null

    // Adapter of the favourites grid, built in initFavoList. The local grid uses baseAdapter from
    // the base class.
    @JvmField
    var favoAdapter: BaseAdapter? = null



    // Set when the user taps the sound icon. The next volume reply for this device opens the popup
    // and clears the flag, so other volume inquiries only refresh icons.
    @JvmField
    var volumeStatusRequested: Boolean = false


    // Volume popup, built on first use and reused afterwards. The view fields below are its
    // children.
    @JvmField
    var volumeWindow: BlurPopWindow? = null

    @JvmField
    var volumeSeekBar: AmSeekBar? = null

    @JvmField
    var volumeIcon: ImageView? = null

    @JvmField
    var volumeText: TextView? = null

    @JvmField
    var volumeBackIcon: ImageView?= null

    @JvmField
    var volumeTitleText: TextView? = null

    // Held as a field so the scroll listener can read the last visible position. The grid has
    // three columns.
    @JvmField
    var localLayoutManager: GridLayoutManager = GridLayoutManager(this,3)

    // Three-column manager for the favourites grid, also read by that grid's scroll listener.
    @JvmField
    var favoLayoutManager: GridLayoutManager = GridLayoutManager(this,3)


    // Shows the poster and genre, then sets the play bar from the state's text. "playing" starts
    // the poster animation with the pause icon, and "pause" stops it with the play icon; in both
    // cases playingMovieId ends up as the movie's idFile. Any other state hides the bar and clears
    // playingMovieId.
    fun updatePlaybackUi(status:PlayingStatus?,info: PlayingInfo?,movie:Movie) {
        setMoviePoster(movie.poster)
        xmlModel.movTagName.set(movie.genre)

        // Compared by string form. A null status gives "null" and falls through to the hidden
        // branch.
        if(status?.playState.toString() == "playing") {
            xmlModel.controlViewVis.set(true)
            binding?.ivMovpic?.startCycle()
            xmlModel.movPlayPic.set(ResourceUtils.getDrawable(this@VidonListActivity, R.drawable.ic_camera_cloud_pause))
            xmlModel.movName.set(info?.title)
            // Already tracking this movie, so nothing is left to update.
            if (playingMovieId == movie.idFile) {
                return
            } else {
               playingMovieId = movie.idFile
            }
        } else if(status?.playState.toString() == "pause") {
            xmlModel.controlViewVis.set(true)
            binding?.ivMovpic?.stopCycle()
            xmlModel.movPlayPic.set(ResourceUtils.getDrawable(this@VidonListActivity, R.drawable.ic_camera_cloud_play))
            xmlModel.movName.set(info?.title)
            if (playingMovieId == movie.idFile) {
                return
            } else {
               playingMovieId = movie.idFile
            }

        }else {
            binding?.ivMovpic?.stopCycle()
            xmlModel.controlViewVis.set(false)
            playingMovieId = null
        }
    }

    // Inflates the popup views once, but sets the listeners again on every call so they close over
    // this call's isMute copy. The seek bar and icon handlers then read and flip that copy. After
    // showing the popup at the bottom with the main view blurred, the starting state follows info:
    // muted shows 0, otherwise deviceVolume.
    fun showVolumeWindow(info: VolumeInfo?, isMute:Boolean) {
        // Local copy shared by the listeners below. It tracks what the popup last did and is never
        // written back to any field.
        var isMute = isMute
        if (volumeWindow ==null) {
            val contentView = LinearLayout.inflate(this,R.layout.popwindow_music_volume,null)
            volumeText = contentView.findViewById(R.id.tv_volume) as TextView
            volumeTitleText = contentView.findViewById(R.id.tv_title) as TextView
            volumeBackIcon = contentView.findViewById(R.id.iv_back) as ImageView?
            volumeSeekBar = contentView.findViewById(R.id.yodar_volume_seekbar) as AmSeekBar
            // The seek bar range is 0 to 15. It is set again below so a reused window keeps the
            // same range.
            volumeSeekBar?.setMaxProgress(15f)
            volumeIcon = contentView.findViewById(R.id.iv_volume) as ImageView
            volumeWindow = BlurPopWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
            volumeWindow?.setTouchable(true)
            volumeTitleText?.setText(getString(R.string.vidon_volume_level))
            volumeBackIcon?.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View) {
                    volumeWindow?.dismiss()
                }

            })

        }

        // Display only, on every move. Fractions in (0,1) show "1", and others are truncated, so
        // 0.4 shows "1" and 7.8 shows "7". A value of 0 shows "0" and leaves the icon as it was.
        volumeSeekBar?.setOnProgressChangedListnter(object : AmSeekBar.OnProgressChangedListener {
            override fun onProgressChanged(amSeekBar: AmSeekBar?, progress: Float, fromUser: Boolean) {
                if (progress > 0f && progress < 1f) {
                    volumeText?.setText("1")
                    volumeIcon?.setImageDrawable(ResourceUtils.getDrawable(this@VidonListActivity, R.drawable.ic_mute))
                } else if (progress == 0f) {
                    volumeText?.setText(progress.toInt().toString())
                } else {
                    volumeText?.setText(progress.toInt().toString())
                    volumeIcon?.setImageDrawable(ResourceUtils.getDrawable(this@VidonListActivity, R.drawable.ic_mute))
                }
            }

            override fun onStartTrackingTouch(amSeekBar: AmSeekBar?) {}

            // The volume is sent only when the drag ends, not on every move. 0 sends 0, values in
            // (0,1) send 1, and others are truncated, so 7.8 sends 7. Any non-zero send marks the
            // popup unmuted and sets the bar icon to the volume image.
            override fun onStopTrackingTouch(seekBar: AmSeekBar?) {
                val progress = seekBar?.progress
                if (progress != null) {
                    if (progress == 0f) {
                        VidonSdk.getInstance().volumeAdjusting(curDevice?.backMusicUdn, 0)
                    } else {
                        if (progress > 0f && progress < 1f) {
                            isMute = false
                            VidonSdk.getInstance().volumeAdjusting(curDevice?.backMusicUdn, 1)
                            volumeIcon?.setBackground(ResourceUtils.getDrawable(this@VidonListActivity, R.drawable.ic_mute))
                        } else {
                            isMute = false
                            VidonSdk.getInstance().volumeAdjusting(curDevice?.backMusicUdn, progress.toInt())
                            volumeIcon?.setBackground(ResourceUtils.getDrawable(this@VidonListActivity, R.drawable.ic_mute))
                        }
                        xmlModel.movSoundPic.set(ResourceUtils.getDrawable(this@VidonListActivity, R.drawable.ic_volume))
                    }
                }
            }

        })
        // Sends control code 164 to the player and flips the local mute flag. When unmuting, the
        // bar is restored to deviceVolume. If that is still 0, the volume is requested again
        // instead, and the reply updates the open popup through vidonPlayerVolumeInfo.
        volumeIcon?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                VidonSdk.getInstance().playerControl(curDevice?.backMusicUdn, 164)
                if (isMute) {
                    isMute = false
                    xmlModel.movSoundPic.set(ResourceUtils.getDrawable(this@VidonListActivity,R.drawable.ic_volume))
                    volumeIcon?.setImageDrawable(ResourceUtils.getDrawable(this@VidonListActivity, R.drawable.ic_mute))
                    if (deviceVolume == 0) {
                        VidonSdk.getInstance().volumeInquiry(curDevice?.backMusicUdn)
                        return
                    }
                    volumeText?.setText(deviceVolume.toString())
                    volumeSeekBar?.setProgress(deviceVolume.toFloat())
                } else {
                    isMute = true
                    xmlModel.movSoundPic.set(ResourceUtils.getDrawable(this@VidonListActivity,R.drawable.ic_mute))
                    volumeIcon?.setImageDrawable(ResourceUtils.getDrawable(this@VidonListActivity, R.drawable.ic_mute_p))
                    volumeText?.setText(0.toString())
                    volumeSeekBar?.setProgress(0f)
                }
            }

        })
        // Applied on every open, so a reused window starts from the latest known volume.
        volumeSeekBar?.setMaxProgress(15f)
        volumeSeekBar?.setProgress(deviceVolume.toFloat())
        volumeWindow?.setOutsideTouchable(true)
        volumeWindow?.setFocusable(true)
        volumeWindow?.setBlurViewId(R.id.main)
        // Shown at the bottom, with the title bar view from the decor view as the anchor.
        volumeWindow?.showAtLocation(window?.decorView?.findViewById<View>(R.id.titlebarLayout), Gravity.BOTTOM, 0, 0)
        // The starting state follows the reply. A muted reply forces 0 and sets isMute for the
        // listeners above.
        if (info != null && info.isMute) {
            xmlModel.movSoundPic.set(ResourceUtils.getDrawable(this,R.drawable.ic_mute))
            volumeIcon?.setImageDrawable(ResourceUtils.getDrawable(this, R.drawable.ic_mute_p))
            volumeText?.setText(0.toString())
            volumeSeekBar?.setProgress(0f)
            isMute = true
        } else {
            xmlModel.movSoundPic.set(ResourceUtils.getDrawable(this,R.drawable.ic_volume))
            volumeIcon?.setImageDrawable(ResourceUtils.getDrawable(this, R.drawable.ic_mute))
            volumeText?.setText(deviceVolume.toString())
            volumeSeekBar?.setProgress(deviceVolume.toFloat())
        }

    }

    // Pushes only a new non-null uri, so repeated status updates for the same movie don't reload
    // the poster. A null uri sets the placeholder background and leaves url unchanged.
    fun setMoviePoster(uri: String?) {
        if (uri != null) {
            if (xmlModel.url.get() != uri) {
                xmlModel.url.set(uri)
            }

        } else {
            binding?.ivMovpic?.setBackgroundResource(R.drawable.vidon_movpic_null)
        }
    }

    // Checks for changes when returning from another screen. It asks both lists for the page at
    // their current index and compares the reported total with the cached one. When they differ,
    // or nothing is cached, that list is reset and reloaded from page 0. For example, cached 40
    // and server 41 gives a reset. Errors and replies without a total change nothing.
    fun loadMovieList() {
        addObservable(VidonSdk.getInstance().getMovies(curDevice?.backMusicUdn, 1, localPageIndex * PAGE_SIZE, (localPageIndex + 1) * PAGE_SIZE, null, null, null,null,null,"year",false,true)?.success(Consumer<MovieList>() {
            val num = it?.limits?.total
            if (num != null) {
                BaseActivity.log.v("movieList checkChange size:" + num + "  localsize:" + localTotal.toString())
                if (localTotal== null || num != localTotal) {
                    resetLocalMovies()

                }
            }


        })?.error(Consumer<ApiException> { }))

        addObservable(VidonSdk.getInstance().getFavoriteMovies(curDevice?.backMusicUdn, 0, favoPageIndex * PAGE_SIZE, (favoPageIndex + 1) * PAGE_SIZE,true,false)?.success(Consumer<MovieList>() {
            val num = it?.limits?.total
            if (num != null) {
                BaseActivity.log.v("movieList checkChange size:" + num + "  favosize:" + favoTotal.toString())
                if (favoTotal == null || num != favoTotal) {
                    resetFavoMovies()

                }
            }
        })?.error(Consumer<ApiException> { }))
    }

    // Fetches page favoPageIndex and appends the non-null movies, then advances the index. The
    // grid is refreshed only while the favourites tab is shown; otherwise the data waits in
    // favoMovies until the tab switch hands it to the adapter.
    fun loadFavoMovies(){
        BaseActivity.log.v("movieList getFavoMovies")
        loadingMore = true
        favoFootXmlModel.isLoading.set(true)
        BaseActivity.log.v("movieList startfavoLoading pageIndex:" + favoPageIndex)
        // Captured before the request so the reply can tell whether a reset happened meanwhile.
        val generation = favoLoadGeneration
        addObservable(VidonSdk.getInstance().getFavoriteMovies(curDevice?.backMusicUdn, 0, favoPageIndex * PAGE_SIZE, (favoPageIndex + 1) * PAGE_SIZE,true,false)?.success(Consumer<MovieList>() {
            if (generation != favoLoadGeneration) return@Consumer
            BaseActivity.log.v("movieList favo Limits start:" + it.limits?.start + "  end:" + it.limits?.end + "  total:" + it.limits?.total)
            val num = it.limits?.total
            if (num != null) {
                favoTotal = num
                BaseActivity.log.v("movieList let favoTotalSize:" + num)
            }

            // Null entries are dropped. A missing list appends nothing, but the page index still
            // advances below.
            val list = it.movieList?.filterNotNull()
            if (list != null) {
                for (element in list) {
                    favoMovies.add(element)
                }

            }
            BaseActivity.log.v("movieList favocurlist favoTotalSize:" + favoMovies.size)
            if (!xmlModel.isLocalMode.get()) {
                favoAdapter?.setData(favoMovies)
                xmlModel.isNullTipShow.set(favoMovies.isEmpty())
            }
            val total = favoTotal
            if (total != null) {
                // The footer reads "finished" once the fetched count reaches the total, for
                // example 40 of 40. With a total of 0 it stays unfinished, and the empty tip
                // covers that case.
                favoFootXmlModel.isLocalFinish.set(favoMovies.size >= total ?: 0 && total != 0)
            }

            favoFootXmlModel.isLoading.set(false)
            loadingMore = false
            favoPageIndex++

        })?.error(Consumer<ApiException>() {
            // Errors end the loading state without advancing the page, so the next drag retries
            // the same offsets.
            if (generation != favoLoadGeneration) return@Consumer
            closeLoadingDialog()
            favoFootXmlModel.isLoading.set(false)
            loadingMore = false
        }))
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_vidon_card
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_vidon_list
    }

    // Works the same way as loadFavoMovies for the local list. The request asks for the local set
    // sorted by "year" and refreshes baseAdapter only while the local tab is shown.
    fun loadLocalMovies(){
        BaseActivity.log.v("movieList getLocalMovies")
        localFootXmlModel.isLoading.set(true)
        loadingMore = true
        BaseActivity.log.v("movieList startLocalLoading pageIndex:" + localPageIndex)
        val generation = localLoadGeneration
        addObservable(VidonSdk.getInstance().getMovies(curDevice?.backMusicUdn, 1, localPageIndex * PAGE_SIZE, (localPageIndex + 1) * PAGE_SIZE, null, null, null,null,null,"year",false,false)?.success(Consumer<MovieList>() {
            // Drops replies to requests made before the last resetLocalMovies.
            if (generation != localLoadGeneration) return@Consumer
            BaseActivity.log.v("movieList local Limits start:" + it.limits?.start + "  end:" + it.limits?.end + "  total:" + it.limits?.total)
            val num = it.limits?.total
            if (num != null) {
                localTotal = num
                BaseActivity.log.v("movieList let localTotalSize:" + num)
            }

            val list = it.movieList?.filterNotNull()
            if (list != null) {
                for (element in list) {
                    localMovies.add(element)
                }

            }
            BaseActivity.log.v("movieList localcurlist index:" + localPageIndex+"  这一次拉的数据："+it.movieList?.size)
            BaseActivity.log.v("movieList localcurlist localTotalSize:" + localMovies.size)
            if (xmlModel.isLocalMode.get()) {
                baseAdapter?.setData(localMovies)
                xmlModel.isNullTipShow.set(localMovies.isEmpty())
            }
            val total = localTotal
            if (total != null) {
                localFootXmlModel.isLocalFinish.set(localMovies.size >= localTotal ?: 0 && total != 0)
            }
            // A reply without a movie list is taken as the end, even when no total is known.
            if (it.movieList == null) {
                localFootXmlModel.isLocalFinish.set(true)
            }
            localFootXmlModel.isLoading.set(false)
            loadingMore = false
            localPageIndex++
        })?.error(Consumer<ApiException>() {
            // On error, loading stops and the page index stays, so the same page is requested
            // again.
            if (generation != localLoadGeneration) return@Consumer
            loadingMore = false
            localFootXmlModel.isLoading.set(false)
            closeLoadingDialog()
        }))
    }

    // The local grid is the base class's recycler view. The favourites grid is set up separately
    // in initFavoList.
    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerViewLocal
    }


    // The keys match those written by start and startFromScene. A missing "tag" means normal mode.
    override fun initIntentData() {
        curDevice = intent.getSerializableExtra("object") as DeviceBean?
        fromScene = intent.getBooleanExtra("tag",false)

    }

    // Builds each card's model from a Movie for both grids, since both adapters come from
    // initBaseAdapter. On tap in scene mode, the card returns the path and title and closes.
    // Otherwise it opens playback when this movie is the one playing, or the info screen.
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val itemBinding: ItemVidonCardBinding = binding as ItemVidonCardBinding
        val model : VidonItemXmlModel = VidonItemXmlModel()
        val movieItem: Movie = item as Movie
        model.name.set(movieItem.title)
        model.score.set(movieItem.rating)
        model.url.set(movieItem.poster)
        model.itemClick = object : View.OnClickListener{
            override fun onClick(v: View) {
                BaseActivity.log.v("vidon move id :"+movieItem?.idFile)
                if (fromScene) {
                    val intent = Intent()
                    intent.putExtra("sceneMovie", movieItem?.path)
                    intent.putExtra("sceneMovieName", movieItem?.title)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    if(playingMovieId!=null&& movieItem?.idFile == playingMovieId ){
                        VidonPlayActivity.start(this@VidonListActivity,playingMovieId!!,curDevice?.backMusicUdn)
                    }else {
                        VidonMovInfoActivity.start(this@VidonListActivity,movieItem?.idFile!!,curDevice)
                    }
                }
            }
        }
        // Badge checks run in order and the first match wins: the two audio codec checks, then a
        // "7.1" channel, then any 3D type. With none of these the badge is hidden.
        itemBinding.ivMovieType.visibility = View.VISIBLE
        if (!movieItem.meta?.audioCodec.isNullOrEmpty() && movieItem.meta?.audioCodec!!.contains("dobly")) {
            model.movieType.set(getString(R.string.vidon_type_allscene))
        } else if (movieItem.meta?.audioCodec?.contains("dts:x") == true) {
            model.movieType.set(getString(R.string.vidon_type_allscene))
        } else if (!movieItem.meta?.audioChannel.isNullOrEmpty() && movieItem.meta?.audioChannel == "7.1") {
            model.movieType.set(getString(R.string.vidon_type_71))
        } else if (!movieItem.meta?.threeDType.isNullOrEmpty()) {
            model.movieType.set(getString(R.string.vidon_type_3d))
        } else {
            itemBinding.ivMovieType.visibility = View.GONE
        }
        BaseActivity.log.v("vidon AudioCodec :"+movieItem?.meta?.audioCodec+"   AudioChannel:"+movieItem?.meta?.audioChannel +"  3dType:"+movieItem?.meta?.threeDType)

        return model
    }

    // Returns the field so the base setup and the local scroll listener share one manager.
    override fun initLayoutManager(): LinearLayoutManager {
        return localLayoutManager
    }

    // After the base class builds the local grid, the favourites grid is built. Each grid then
    // gets its own footer, bound to its own footer model and added through the WrapperAdapter
    // around that grid's adapter. If an adapter is not a WrapperAdapter, the cast gives null and
    // no footer is added.
    override fun initRecycleView() {
        super.initRecycleView()
        initFavoList()
        val localFoot = DataBindingUtil.inflate<ViewFooterVidonLoadmoreBinding>(LayoutInflater.from(this), R.layout.view_footer_vidon_loadmore, null, false)
        localFoot.xmlmodel = localFootXmlModel
        (getRecyclerView()?.adapter as WrapperAdapter?)?.addFooterView(localFoot.root)

        val favoFoot = DataBindingUtil.inflate<ViewFooterVidonLoadmoreBinding>(LayoutInflater.from(this), R.layout.view_footer_vidon_loadmore, null, false)
        favoFoot.xmlmodel = favoFootXmlModel
        (binding?.recyclerViewFavo?.adapter as WrapperAdapter?)?.addFooterView(favoFoot.root)
    }

    // The filter action appears in both modes and opens the filter screen in the matching mode.
    // The device settings icon appears only outside scene mode.
    override fun initToolBar() {
        super.initToolBar()
        setTitle(curDevice?.name)
        titleBack.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                finish()
            }
        })
        titleRightText.setVisibility(View.VISIBLE)
        titleRightText.setText(resources.getString(R.string.filter))
        titleRightText.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                if (fromScene) {
                    VidonFliterActivity.startFromScene(this@VidonListActivity,curDevice)
                } else {
                    VidonFliterActivity.start(this@VidonListActivity,curDevice)
                }
            }

        })
        if (!fromScene) {
            titleRightImg.setVisibility(View.VISIBLE)
            titleRightImg.setImageResource(R.drawable.ic_device_set_selector)
            titleRightImg.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View) {
                    DeviceSettingActivity.startForResult(this@VidonListActivity,curDevice)
                }

            })
        } else {
            titleRightImg.setVisibility(View.GONE)
        }
    }



    // Wires up search, tab switching, the playback bar handlers and both scroll listeners. Scene
    // mode also hides the remote entry.
    override fun initXmlModel() {
        binding?.xmlmodel=xmlModel


        binding?.textSearch?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                if (fromScene) {
                    VidonSearchActivity.startFromScene(this@VidonListActivity,curDevice)
                } else {
                    VidonSearchActivity.start(this@VidonListActivity,curDevice)
                }

            }

        })

        // Switching tabs sets the empty tip from the cached total. It loads the first page only if
        // none has been loaded and none is loading. For favourites, an already loaded list is
        // handed to its adapter again. The filter action shows only on the local tab.
        binding?.rgSource?.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                val radioButton: RadioButton? = group?.findViewById(checkedId)
                if (radioButton?.isChecked != null) {
                    when(checkedId) {
                        R.id.rb_local_source->{
                            xmlModel.isNullTipShow.set(localTotal == null || localTotal == 0)
                            xmlModel.isLocalMode.set(true)
                            titleRightText.setVisibility(View.VISIBLE)
                            if (localTotal == null && !localFootXmlModel.isLoading.get()) {
                                loadLocalMovies()
                            }
                        }
                        R.id.rb_my_favo->{
                            xmlModel.isNullTipShow.set(favoTotal == null || favoTotal == 0)
                            xmlModel.isLocalMode.set(false)
                            titleRightText.setVisibility(View.GONE)
                            if (favoTotal == null && !favoFootXmlModel.isLoading.get()) {
                                loadFavoMovies()
                            } else {
                                favoAdapter?.setData(favoMovies)
                            }
                        }
                    }
                }

            }

        })
        // The bar stays hidden until a status callback reports a playing or paused movie.
        xmlModel.controlViewVis.set(false)
        xmlModel.movPlayClick = object : View.OnClickListener{
            override fun onClick(v: View) {
                // Sends control code 23 to the player. The resulting control callback then asks
                // for fresh status, which updates the bar.
                VidonSdk.getInstance().playerControl(curDevice?.backMusicUdn, 23)
            }

        }
        xmlModel.movSoundClick = object : View.OnClickListener{
            override fun onClick(v: View) {
                // Marks the request so that the volume reply opens the popup.
                volumeStatusRequested = true
                VidonSdk.getInstance().volumeInquiry(curDevice?.backMusicUdn)
            }

        }
        xmlModel.controlViewClick = object : View.OnClickListener{
            override fun onClick(v: View) {
                // Works only while a movie is playing or paused.
                if (playingMovieId != null) {
                    VidonPlayActivity.start(this@VidonListActivity, playingMovieId!!, curDevice?.backMusicUdn)
                }
            }

        }
        if (fromScene) {
            xmlModel.isRemoteShow.set(false)
        }

        xmlModel.remoteClick = object : View.OnClickListener{
            override fun onClick(v: View) {
                VidonRemoteActivity.start(this@VidonListActivity,curDevice)
            }
        }

        // Loads more when a drag starts while the footer row, at position localMovies.size, is
        // visible and nothing is loading. If a known total has been reached, the footer is marked
        // finished instead. For example, with 15 loaded of 40, a visible position 15 requests page
        // 1, covering 15 to 30.
        binding?.recyclerViewLocal?.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (!loadingMore && localLayoutManager.findLastVisibleItemPosition() == localMovies.size) {
                        BaseActivity.log.v("movieList local loadmore")
                        val total = localTotal
                        if (total != null) {
                            if(localMovies.size >= localTotal ?: 0){
                                localFootXmlModel.isLocalFinish.set(true)
                                return
                            }
                        }
                        loadLocalMovies()

                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

        })

        // Same load-more rule for the favourites grid, using favoMovies.size as the footer
        // position and favoTotal as the limit.
        binding?.recyclerViewFavo?.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (!loadingMore && favoLayoutManager.findLastVisibleItemPosition() == favoMovies.size) {
                        BaseActivity.log.v("movieList favo loadmore")
                        val total = favoTotal
                        if (total != null) {
                            if(favoMovies.size >= favoTotal ?: 0){
                                favoFootXmlModel.isLocalFinish.set(true)
                                return
                            }
                        }
                        loadFavoMovies()

                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

        })
    }

    override fun isShadowToolBar(): Boolean {
        return false
    }

    // Clears the favourites list and its counters, bumps the generation so replies to older
    // requests are dropped, then fetches page 0.
    fun resetFavoMovies(){
        BaseActivity.log.v("movieList initFavoMovie")
        favoFootXmlModel.isLocalFinish.set(false)
        favoTotal = null
        favoPageIndex = 0
        favoLoadGeneration++
        favoMovies.clear()
        loadFavoMovies()
    }

    // Sets up the favourites grid with its three-column manager and the decoration and adapter the
    // base class provides. The adapter is wrapped in a WrapperAdapter so initRecycleView can add a
    // footer, and nested scrolling is turned off.
    fun initFavoList(){
        binding?.recyclerViewFavo?.let {
            it.setLayoutManager(favoLayoutManager)
            val itemDecoration = initItemDecoration()
            if (itemDecoration != null) {
                it.addItemDecoration(itemDecoration)
            }
            favoAdapter = initBaseAdapter()
            it.setNestedScrollingEnabled(false)
            it.adapter = WrapperAdapter(this,favoAdapter)
        }

    }

    // Clears the local list and its counters, bumps the generation so replies to older requests
    // are dropped, then fetches page 0.
    fun resetLocalMovies(){
        BaseActivity.log.v("movieList initLocalMovie")
        localFootXmlModel.isLocalFinish.set(false)
        localTotal = null
        localPageIndex = 0
        localLoadGeneration++
        localMovies.clear()
        loadLocalMovies()
    }

    // Reloads both lists from page 0. The two requests run independently.
    fun refreshAllMovies(){
        resetLocalMovies()
        resetFavoMovies()
    }

    // The answers come back later through vidonPlayerStatusChanged and vidonPlayerVolumeInfo.
    // volumeStatusRequested is not set here, so these replies do not open the popup.
    fun refreshPlayingStatus(){
        VidonSdk.getInstance().getPlayingStatus(curDevice?.backMusicUdn)
        VidonSdk.getInstance().volumeInquiry(curDevice?.backMusicUdn)
    }

    // Request code 40 with isForScene passes the chosen movie on to this screen's own caller. Any
    // other OK result runs the total check in loadMovieList. Whatever the result, the device is
    // looked up again by objItemId, and title and curDevice change only when that lookup gives a
    // named device.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 40) {
                if (data?.getBooleanExtra("isForScene",false)?: false) {
                    val intent = Intent()
                    val movieName = data?.getStringExtra("sceneMovie")
                    intent.putExtra("sceneMovie", movieName)
                    intent.putExtra("sceneMovieName", data?.getStringExtra("sceneMovieName"))
                    setResult(RESULT_OK, intent)
                    finish()
                }
            } else {
                BaseActivity.log.v("movieList Request_Vidon_Refresh")
                loadMovieList()
            }
        }

        val device = BaseActivity.it1Sdk?.getDevice(curDevice?.objItemId)
        device?.name?.let {
            setTitle(it)
            curDevice = device
        }

    }

    // Loads both lists from page 0 once per creation. onStart later refreshes only the player
    // state.
    override fun onCreate(arg0: Bundle?) {
        super.onCreate(arg0)
        refreshAllMovies()
    }

    // Replaces curDevice with a lookup by its udn on every start. Playing state is requested only
    // outside scene mode.
    override fun onStart() {
        super.onStart()
        curDevice =  BaseActivity.it1Sdk?.getDeviceByUdn(curDevice?.backMusicUdn)
        setTitle(curDevice?.name)
        if (!fromScene) {
            refreshPlayingStatus()
        }

    }

    // Any control result for this device triggers fresh status and volume requests, so the bar
    // follows the player.
    override fun vidonPlayerControlResult(player: VidonPlayer?, requestControlID: String?, result: Boolean?) {
        super.vidonPlayerControlResult(player, requestControlID, result)
        if (player?.deviceIdentifier == curDevice?.backMusicUdn) {
            refreshPlayingStatus()
        }

    }

    // For a playing or paused state with play info, fetches the movie's details by file, copies
    // its id and title into the info, then calls updatePlaybackUi. Both branches do this, whether
    // idMovie is -1 or not. The return after subscribing means the reset at the end runs only for
    // other states. In scene mode the callback changes nothing.
    override fun vidonPlayerStatusChanged(player: VidonPlayer?, status: PlayingStatus?) {
        super.vidonPlayerStatusChanged(player, status)
        if (!fromScene) {
            if (status?.playInfo != null) {
                val info = status.playInfo
                if (status?.playState.toString() == "playing" || status.playState.toString() == "pause") {
                    if (info != null && info.idMovie == -1) {

                        // Detail request for a play info whose idMovie is -1. The reply fills in
                        // idMovie only when the details carry one.
                        val observable = VidonSdk.getInstance().getMovieDetails(curDevice?.backMusicUdn, info.file, true, true)
                        addObservable(observable?.success(Consumer<Movie> { statusMovie ->
                            if (statusMovie.idMovie != null) {
                                info.idMovie = statusMovie.idMovie!!
                            }
                            info.title = statusMovie.title
                            updatePlaybackUi(status, info, statusMovie)
                        })
                        )
                        return
                    } else {
                        if (info != null) {
                            val observable = VidonSdk.getInstance().getMovieDetails(curDevice?.backMusicUdn, info.file, true, true)
                            addObservable(observable?.success(Consumer<Movie> { statusMovie ->
                                if (statusMovie.idMovie != null) {
                                    info.idMovie = statusMovie.idMovie!!
                                }
                                info.title = statusMovie.title
                                updatePlaybackUi(status, info, statusMovie)
                            })
                            )
                            return

                        } else {
                            binding?.ivMovpic?.stopCycle()
                        }
                    }
                } else {
                    binding?.ivMovpic?.stopCycle()
                }
            } else {
                binding?.ivMovpic?.stopCycle()
            }
            xmlModel.controlViewVis.set(false)
            playingMovieId = null
        }

    }

    // Handles volume replies for this device. A muted reply sets the mute icon and keeps the old
    // deviceVolume. Otherwise the volume is stored and, if the popup is open, shown there. After
    // that, a pending tap on the sound icon opens the popup.
    override fun vidonPlayerVolumeInfo(player: VidonPlayer?, info: VolumeInfo?) {
        super.vidonPlayerVolumeInfo(player, info)
        if (player?.deviceIdentifier == curDevice?.backMusicUdn) {
            if (info != null) {
                if (info.isMute) {
                    xmlModel.movSoundPic.set(ResourceUtils.getDrawable(this,R.drawable.ic_mute))
                } else {
                    xmlModel.movSoundPic.set(ResourceUtils.getDrawable(this,R.drawable.ic_volume))
                    deviceVolume = info.audio
                    if (volumeWindow !=null && volumeWindow!!.isShowing) {
                        volumeText?.setText(deviceVolume.toString())
                        volumeSeekBar?.setProgress(deviceVolume.toFloat())
                    }
                }
                if (volumeStatusRequested) {
                    volumeStatusRequested = false
                    showVolumeWindow(info,info.isMute)
                }
            }
        }

    }

    // Both starters put the device under "object". startFromScene also sets "tag" to true and
    // waits for a result with request code 39, which carries the chosen movie's path and title.
    companion object {
        fun start(activity: Activity, device: DeviceBean){
            val intent = Intent(activity,VidonListActivity ::class.java)
            intent.putExtra("object",device)
            activity.startActivity(intent)
        }

        fun startFromScene(activity: Activity, device: DeviceBean){
            val intent = Intent(activity,VidonListActivity ::class.java)
            intent.putExtra("object",device)
            intent.putExtra("tag",true)
            activity.startActivityForResult(intent, 39)
        }
    }

}
