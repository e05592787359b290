/*
 * Runs work through Android's AsyncTask with lambdas supplied at construction instead of a
 * subclass. preJob runs on the UI thread first, job runs on a background thread with the execute
 * arguments, and postJob receives its result. cancelJob receives the result after cancellation.
 * The first three stages check isCancelled and skip their lambda when it is set.
 */
package com.it2.solmeno.utils

import android.os.AsyncTask

class DoWeightTask<Params, Progress, Result> : AsyncTask<Params, Progress, Result>{

    var preJob: (() -> Unit)? = null
    var job: ((Array<out Params>) -> Result)? = null
    var postJob: ((Result) -> Unit)? = null
    var cancelJob: ((Result) -> Unit)? = null


    constructor(preJob: () -> Unit, job: (Array<out Params>) -> Result, postJob: (Result) -> Unit) {
        this.preJob = preJob
        this.job = job
        this.postJob = postJob
    }

    constructor(preJob: () -> Unit, job: (Array<out Params>) -> Result,
                postJob: (Result) -> Unit, cancelJob : (Result) -> Unit) : this(preJob, job, postJob) {
        this.cancelJob = cancelJob
    }

    /**
     * Returns null without calling job when cancellation happened before this runs.
     */
    override fun doInBackground(vararg params: Params): Result? {
        if (isCancelled) {
            return null
        }

        return job?.invoke(params)
    }

    override fun onPostExecute(result: Result) {
        if (isCancelled) {
            return
        }

        postJob?.invoke(result)
    }

    /**
     * cancelJob is set only by the four-argument constructor, and may receive null when
     * doInBackground returned early.
     */
    override fun onCancelled(result: Result) {
        super.onCancelled(result)
        if (cancelJob != null) {
            cancelJob!!(result)
        }
    }

    override fun onPreExecute() {
        super.onPreExecute()

        if (isCancelled) {
            return
        }

        preJob?.invoke()
    }
}
