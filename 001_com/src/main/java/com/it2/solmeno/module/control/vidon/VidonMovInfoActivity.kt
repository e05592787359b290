/*
 * Shows one movie from the device library named by the intent and lets the user favorite it,
 * expand its introduction with a cast list, start playback or delete it. The id read in
 * initIntentData seeds a bare Movie; each onStart then queries the favorite flag and the full
 * details, and showMovie replaces currentMovie with the returned object, which is where idMovie
 * comes from. All SDK calls go to the device whose backMusicUdn came with the intent. Playback is
 * two-step: playMovie only asks the device to play, and vidonPlayerStatusChanged opens
 * VidonPlayActivity once the matching movie reports "playing".
 */
package com.it2.solmeno.module.control.vidon

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import android.view.Gravity
import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityVidonMovinfoBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.control.vidon.xmlmodel.VidonMovInfoXmlModel
import com.it2.solmeno.utils.DoWeightTask
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.Solmeno2TextView
import com.it2.solmeno.views.SolmenoTabTextView
import com.it2.solmeno.views.RvAdapter
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.pelleza.vidon.sdk.data.Actor
import com.pelleza.vidon.sdk.data.Movie
import com.pelleza.vidon.sdk.data.PlayingStatus
import com.pelleza.vidon.sdk.data.VidonPlayer
import com.pelleza.vidon.sdk.service.VidonSdk
import io.reactivex.functions.Consumer
import java.io.Serializable

class VidonMovInfoActivity : BaseActivity<ActivityVidonMovinfoBinding>() {
    /**
     * Starts as a Movie holding only idFile and is replaced by the detailed movie in showMovie, so
     * idMovie is only available after the details request succeeded.
     */
    private var currentMovie: Movie? = null
    /**
     * Mirrors the device's favorite state; it picks which request favClick sends and which icon
     * applySkin draws.
     */
    private var isFavorite = false
    private var curDevice: DeviceBean? = null
    private var actorAdapter: RvAdapter? = null
    /**
     * Set once the play screen has been opened so repeated status callbacks do not open it again.
     */
    private var playStarted = false
    var movies = ArrayList<Movie>()

    /**
     * Subset of actors with a non-empty name; only these are handed to the adapter.
     */
    private val namedActors = ArrayList<Actor>()
    private var actors: ArrayList<Actor>? = ArrayList()
    private var xmlModel = VidonMovInfoXmlModel()

    override fun initCustomView() {
        super.initCustomView()

    }

    /**
     * Re-derives the favorite icon from isFavorite so a skin change keeps the current state.
     */
    override fun applySkin() {
        super.applySkin()
        xmlModel.mov_favPic.set(if (isFavorite) {
            ResourceUtils.getDrawable(this, R.drawable.ic_vidon_favorite)
        } else {
            ResourceUtils.getDrawable(this, R.drawable.ic_vidon_unfavorite)
        })

    }

    /**
     * When the id is missing the activity finishes with RESULT_OK, but the device extra is still
     * read before returning.
     */
    override fun initIntentData() {
        currentMovie = Movie()
        // 100000 marks a missing movie id
        val movieId = intent.getIntExtra(INTENT_TAG_VIDON_MOVIEID, 100000)
        if (movieId != 100000) {
            currentMovie?.idFile = movieId
        } else {
            setResult(Activity.RESULT_OK)
            finish()
        }
        // The extra is read back as Serializable; start prefers that form when the bean supports
        // it.
        curDevice = intent.getSerializableExtra("object") as DeviceBean?
    }

    override fun initToolBar() {
        super.initToolBar()
        // The right title text becomes a delete button that leads through the two dialogs in
        // confirmDelete.
        findViewById<SolmenoTabTextView>(R.id.titleRightText)?.visibility = View.VISIBLE
        findViewById<SolmenoTabTextView>(R.id.titleRightText)?.text = getString(org.linphone.R.string.delete)
        findViewById<SolmenoTabTextView>(R.id.titleRightText)?.setOnClickListener { confirmDelete() }
        findViewById<Solmeno2TextView>(R.id.titleBack)?.setOnClickListener {
            // Leaving by the back button also reports RESULT_OK to the caller of start.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun initXmlModel() {
        // Sends the request opposite to isFavorite; the flag and icon change only on success, so a
        // failed call leaves both as they were.
        xmlModel.favClick = View.OnClickListener {
            if (currentMovie != null && currentMovie?.idFile != null) {
                showLoadingDialog(R.string.editting)
                if (isFavorite) {
                    addObservable(VidonSdk.getInstance().delFavoriteMovie(curDevice?.backMusicUdn, currentMovie?.idFile!!)
                            ?.success(Consumer {
                                closeLoadingDialog()
                                ToastUtils.showToast(this@VidonMovInfoActivity, getString(R.string.yodar_no_colloct_success),
                                        R.drawable.ic_dlg_ok, Gravity.CENTER)
                                isFavorite = false
                                xmlModel.mov_favPic.set(ResourceUtils.getDrawable(this@VidonMovInfoActivity, R.drawable.ic_vidon_unfavorite))

                            })
                            ?.error(Consumer { _ -> closeLoadingDialog()
                                CustomDialog.showErrorDialog(this, getString(R.string.operation_failure))
                            }))
                } else {
                    addObservable(VidonSdk.getInstance().addFavoriteMovie(curDevice?.backMusicUdn
                            , currentMovie?.idFile!!)
                            ?.success(Consumer {
                                closeLoadingDialog()
                                ToastUtils.showToast(this@VidonMovInfoActivity, getString(R.string.yodar_colloct_success),
                                        R.drawable.ic_dlg_ok, Gravity.CENTER)
                                isFavorite = true
                                xmlModel.mov_favPic.set(ResourceUtils.getDrawable(this@VidonMovInfoActivity, R.drawable.ic_vidon_favorite))
                            })
                            ?.error(Consumer { _ -> closeLoadingDialog()
                                CustomDialog.showErrorDialog(this, getString(R.string.operation_failure))
                            }))
                }

            }
        }
        // Acts as a toggle: an open introduction is closed at once, while a closed one is only
        // opened after the actors load succeeds in loadActors.
        xmlModel.introductionClick = View.OnClickListener {
            if (xmlModel.isIntroductionVis.get()) {
                xmlModel.isIntroductionVis.set(false)
            } else {
                loadActors()
            }
        }
        xmlModel.playClick = View.OnClickListener {
            if (currentMovie != null) {
                playMovie()
            }
        }
        binding?.setXmlmodel(xmlModel)
    }

    private fun loadActors() {
        // Needs idMovie, which only the details response sets, so before showMovie has run this
        // does nothing.
        if (currentMovie != null && currentMovie?.idMovie != null) {
            showLoadingDialog(R.string.loading)
            // Cleared before the request so a second expansion does not append the same actors
            // again.
            namedActors.clear()
            addObservable(VidonSdk.getInstance().getMovieActors(curDevice?.backMusicUdn
                    , currentMovie?.idMovie!!)
                    ?.success(Consumer { actors2 ->
                        actors?.clear()
                        // The response is copied into actors and then filtered: for example three
                        // actors, one with an empty name, leave two entries in namedActors.
                        if (actors2 != null) {
                            for (actor in actors2) {
                                actors?.add(actor)
                            }
                        }
                        if (actors != null && actors!!.size > 0) {
                            for (actor in actors!!) {
                                if (!actor.name.isNullOrEmpty()) {
                                    namedActors.add(actor)
                                }
                            }
                        }
                        // A fresh adapter and horizontal layout manager are attached on every
                        // successful load; with no named actors the list is hidden instead.
                        if (namedActors.isNotEmpty()) {
                            // 处理主演
                            binding?.idHorizontalScrollView?.setLayoutManager(LinearLayoutManager(this@VidonMovInfoActivity,
                                    LinearLayoutManager.HORIZONTAL, false))
                            actorAdapter = RvAdapter()
                            binding?.idHorizontalScrollView?.setAdapter(actorAdapter)
                            actorAdapter?.setData(namedActors)
                            xmlModel.isActorListVis.set(true)
                        } else {
                            xmlModel.isActorListVis.set(false)
                        }

                        closeLoadingDialog()
                        // The introduction becomes visible only here, after the loading dialog is
                        // closed.
                        xmlModel.isIntroductionVis.set(true)
                    })
                    ?.error(Consumer { _ -> closeLoadingDialog()
                        CustomDialog.showErrorDialog(this, getString(R.string.operation_failure))
                    }))
        }
    }

    private fun playMovie() {
        // This only asks the device to start playing. The screen switches to VidonPlayActivity
        // later, when vidonPlayerStatusChanged reports "playing" for this movie. Without a device
        // nothing is started.
        VidonSdk.getInstance().startPlay(curDevice?.backMusicUdn ?: return, currentMovie)
    }

    private fun confirmDelete() {
        // Captured before the dialogs so the delete request uses the id shown when the button was
        // pressed.
        val idFile = currentMovie?.idFile
        if (idFile != null) {
            // Deletion needs two confirmations: the alert's confirm button opens a second tip
            // dialog, and only its acknowledge callback sends the request; cancel does nothing.
            CustomDialog.showAlertDialog(this, getString(R.string.del_movie),
                    getString(R.string.del_movie_tip),
                    getString(com.zf.iosdialog.R.string.sure), DialogInterface.OnClickListener { _, _ ->
                CustomDialog.showComfirmDialog(this@VidonMovInfoActivity,
                        getString(R.string.tip),
                        getString(R.string.del_movie_tip1),
                        getString(R.string.tip_know)
                ) {
                    showLoadingDialog(R.string.deleting)
                    // The SDK deletes by list, so the single id is wrapped in a one-element list.
                    val ids = ArrayList<Int>()
                    ids.add(idFile)
                    addObservable(
                            VidonSdk.getInstance().deleteMovies(curDevice?.backMusicUdn, ids)
                             ?.success(Consumer {
                                    closeLoadingDialog()
                                    // On success the screen closes with RESULT_OK; on error it
                                    // stays open with an error dialog.
                                    setResult(Activity.RESULT_OK)
                                    finish()
                                })
                        ?.error(Consumer { _ ->
                            closeLoadingDialog()
                            CustomDialog.showErrorDialog(this, getString(R.string.operation_failure))
                        })
                    )
                }
            }, getString(org.linphone.R.string.cancel), DialogInterface.OnClickListener { _, _ -> })

        }
    }

    /**
     * Holds every task started by initData; since onStart can run many times, the list grows and
     * onDestroy cancels all of them.
     */
    private val tasks = ArrayList<DoWeightTask<*, *, *>>()
    private fun initData() {
        // The task gets three lambdas: one that shows the loading dialog, one that subscribes the
        // favorite and details requests, and one that closes the dialog.
        val task = DoWeightTask<Void, Void, Unit>({ showLoadingDialog(R.string.weiju_device_finding2) },
                { _: Array<out Void> ->
                    if (currentMovie != null && currentMovie?.idFile != null) {
                        // A failed favorite query is ignored by the empty error consumer, leaving
                        // the icon as it was.
                        addObservable(VidonSdk.getInstance()
                                .isFavoriteMovie(curDevice?.backMusicUdn
                                        , currentMovie?.idFile!!)
                                ?.success(Consumer { pair ->

                                    if (pair.second == true) {
                                        isFavorite = true
                                        xmlModel.mov_favPic.set(ResourceUtils.getDrawable(this, R.drawable.ic_vidon_favorite))
                                    } else {
                                        isFavorite = false
                                        xmlModel.mov_favPic.set(ResourceUtils.getDrawable(this, R.drawable.ic_vidon_unfavorite))
                                    }
                                })
                                ?.error(Consumer {  })
                        )

                        // Details are posted back with runOnUiThread before showMovie updates the
                        // bound model and title.
                        addObservable(VidonSdk.getInstance()
                                .getMovieDetails(curDevice?.backMusicUdn
                                        , currentMovie?.idFile!!, true)
                                ?.success(Consumer { movie ->
                                    runOnUiThread {

                                        showMovie(movie)
                                    }
                                })
                                ?.error(Consumer { _ ->
                                    runOnUiThread {
                                        CustomDialog.showErrorDialog(this@VidonMovInfoActivity, getString(R.string.operation_failure))
                                    }
                                })
                        )
                    }
                }, { _: Unit -> closeLoadingDialog() })
        task.execute()
        tasks.add(task)
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_vidon_movinfo
    }

    /**
     * Replacing currentMovie here is what later calls rely on for idMovie and idFile.
     */
    private fun showMovie(movie: Movie?) {
        currentMovie = movie
        xmlModel.url.set(movie?.poster)
        xmlModel.fraction_text.set(getString(R.string.vidon_mov_rating, movie?.rating))
        // A runtime of "0" drops the minutes part: year 2010, runtime "0" gives the year, the year
        // label, then country and genre on separate lines, while runtime "120" inserts "/120" and
        // the minute label after the year.
        xmlModel.tag_text.set(if (movie?.runtime == "0") {
            movie?.year.toString() + getString(R.string.year) + "\n" + movie?.country + "\n" +
                    movie?.genre
        } else {
            movie?.year.toString() + getString(R.string.year) +"/" + movie?.runtime.toString() + getString(R.string.minute) + "\n" + movie?.country + "\n" +
                    movie?.genre
        })
        // Badges are chosen in order: a codec containing "dobly" or "dts:x" wins, then audio
        // channel "7.1", then any non-empty threeDType; if none match, the previous badge is left
        // in place.
        if (movie?.meta?.audioCodec != null && (movie?.meta?.audioCodec!!.contains("dobly")
                || movie?.meta?.audioCodec!!.contains("dts:x"))) {
            xmlModel.mov_typepic?.set(ResourceUtils.getDrawable(this@VidonMovInfoActivity, R.drawable.ic_vidon_dobly))
        } else {
            if (movie?.meta?.audioChannel.equals("7.1")) {
                xmlModel.mov_typepic?.set(ResourceUtils.getDrawable(this@VidonMovInfoActivity, R.drawable.ic_vidon_71))
            } else if (!movie?.meta?.threeDType.isNullOrEmpty()) {
                xmlModel.mov_typepic?.set(ResourceUtils.getDrawable(this@VidonMovInfoActivity, R.drawable.ic_vidon_3d))
            }
        }
        xmlModel.vidon_about?.set(movie?.overview)
        // The activity title is set to the movie title.
        title = movie?.title
    }


    /**
     * Every status carrying playInfo triggers a details lookup of the playing file, so the check
     * below compares by idMovie rather than by file id.
     */
    override fun vidonPlayerStatusChanged(vidon: VidonPlayer?, playStatus: PlayingStatus?) {
        super.vidonPlayerStatusChanged(vidon, playStatus)
        if (playStatus?.playInfo != null) {
            val info = playStatus?.playInfo
            addObservable(VidonSdk.getInstance()
                    .getMovieDetails(curDevice?.backMusicUdn
                            , info?.file, true, true)
                    ?.success(
                            Consumer { movie ->
                                if (playStatus?.playState.toString() == "playing"
                                        && currentMovie?.idMovie == movie.idMovie && !playStarted) {
                                    playStarted = true
                                    // Assumes a device was given, since its udn is
                                    // force-unwrapped; this screen then finishes with RESULT_OK.
                                    VidonPlayActivity.start(this@VidonMovInfoActivity, currentMovie?.idFile!!, curDevice?.backMusicUdn!!)
                                    setResult(Activity.RESULT_OK)
                                    finish()
                                }
                            })
            )


        }

    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen re-reads the favorite state and
        // details.
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling with true asks each task to interrupt its running work as well.
        for (task in tasks) {
            task.cancel(true)
        }
    }

    companion object {
        private const val INTENT_TAG_VIDON_MOVIEID = "INTENT_TAG_VIDON_MOVIEID"

        /**
         * The file id goes into the extra that initIntentData reads; the result comes back to the
         * caller under request code 41.
         */
        fun start(activity: Activity, movieIdFile: Int, device: DeviceBean?) {
            val intent = Intent(activity, VidonMovInfoActivity::class.java)
            intent.putExtra(INTENT_TAG_VIDON_MOVIEID, movieIdFile)
            // a missing device is not put into the intent
            when (device) {
                is Serializable -> intent.putExtra("object", device as Serializable)
                is Parcelable -> intent.putExtra("object", device as Parcelable)
            }
            activity.startActivityForResult(intent, 41)
        }
    }
}
