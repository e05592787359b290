/*
 * Receives the apartment list fetched for InitDataJob and assigns it to the job's activity,
 * replacing any earlier list.
 */
package com.it2.solmeno.module.home

import com.cynonex.weiju.info.apartment.ApartmentInfo

class InitDataWeijuCallback(private val job: InitDataJob) : (ArrayList<ApartmentInfo>) -> Unit {
    override fun invoke(result: ArrayList<ApartmentInfo>) {
        handleApartmentList(result)
    }

    private fun handleApartmentList(infoList: ArrayList<ApartmentInfo>) {
        job.activity.weijuApartmentList = infoList
    }
}
