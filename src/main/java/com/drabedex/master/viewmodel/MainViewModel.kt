/*
 * Loads bundled JSON assets on demand and publishes the parsed lists or banner object through
 * read-only shared flows that screens collect. getDataByPage is the public entry point: it matches
 * a page title against string resources and starts one or more private loaders, each launched
 * through viewModelLaunch. Every loader opens an asset, reads it whole as UTF-8, parses it with
 * the shared Gson instance and emits into its own backing flow. Because each flow replays one
 * value, a screen that starts collecting after the load still receives the latest result.
 */
package com.drabedex.master.viewmodel

import com.google.gson.reflect.TypeToken
import com.drabedex.master.R
import com.drabedex.master.model.BannerDataModel
import com.drabedex.master.model.CategoryItemModel
import com.drabedex.master.model.ContentDataModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import okio.buffer
import okio.source
import unnamed.AppUtils
import unnamed.GsonUtils
import unnamed.ResourceUtils

class MainViewModel : BaseViewModel() {

    /**
     * Replay 1 keeps the last list for new collectors. The extra buffer of 5 with DROP_OLDEST
     * means emit never suspends, so a slow collector loses older values rather than stalling the
     * loader.
     */
    private val commonData2 =
        MutableSharedFlow<List<ContentDataModel>>(1, 5, BufferOverflow.DROP_OLDEST)
    /**
     * Exposed read-only so that only this view model can emit.
     */
    val commonData2Flow = commonData2.asSharedFlow()

    private val bannerDateFlow =
        MutableSharedFlow<BannerDataModel>(1, 5, BufferOverflow.DROP_OLDEST)
    val bannerFlow = bannerDateFlow.asSharedFlow()

    private val placeDateFlow =
        MutableSharedFlow<List<CategoryItemModel>>(1, 5, BufferOverflow.DROP_OLDEST)
    val placeFlow = placeDateFlow.asSharedFlow()

    private val flowerDataFlow =
        MutableSharedFlow<List<CategoryItemModel>>(1, 5, BufferOverflow.DROP_OLDEST)
    val flowerFlow = flowerDataFlow.asSharedFlow()

    private val gardenDataFlow =
        MutableSharedFlow<List<CategoryItemModel>>(1, 5, BufferOverflow.DROP_OLDEST)
    val gardenFlow = gardenDataFlow.asSharedFlow()

    private val multiClassDataFlow =
        MutableSharedFlow<List<CategoryItemModel>>(1, 5, BufferOverflow.DROP_OLDEST)
    val multiClassFlow = multiClassDataFlow.asSharedFlow()

    /**
     * Fed by both loadData and loadPlantData, so whichever emits last is the value replayed to
     * collectors.
     */
    private val commonData1 =
        MutableSharedFlow<List<ContentDataModel>>(1, 5, BufferOverflow.DROP_OLDEST)
    val commonData1Flow = commonData1.asSharedFlow()


    /**
     * @param name 文件名
     * 加载通用水平1的数据
     */
    private fun loadData(name: String = "") {
        // Reading and parsing happen inside the launched block, so the caller returns before the
        // flow has a value.
        viewModelLaunch(block = {
            AppUtils.app.assets.open(name)
                .source()
                .buffer()
                .use {
                    val json = it.readString(Charsets.UTF_8)
                    // An anonymous TypeToken subclass keeps the generic List<ContentDataModel>
                    // type, which a plain class literal would lose to erasure, so Gson can build
                    // the element objects.
                    val itemType = object : TypeToken<List<ContentDataModel>>() {}.type
                    val list = GsonUtils.getGson().fromJson<List<ContentDataModel>>(json, itemType)
                    commonData1.emit(list)
                }
        })
    }

    /**
     * @param name 文件名
     * 加载通用水平2的数据
     */
    private fun loadData2(name: String = "") {
        viewModelLaunch(block = {
            AppUtils.app.assets.open(name)
                .source()
                .buffer()
                .use {
                    val json = it.readString(Charsets.UTF_8)
                    val itemType = object : TypeToken<List<ContentDataModel>>() {}.type
                    val list = GsonUtils.getGson().fromJson<List<ContentDataModel>>(json, itemType)
                    commonData2.emit(list)
                }
        })
    }

    /**
     * 加载花卉的数据
     */
    private fun loadFlowerData() {
        viewModelLaunch(block = {
            AppUtils.app.assets.open("tab2_list.json")
                .source()
                .buffer()
                .use {
                    val json = it.readString(Charsets.UTF_8)
                    val itemType = object : TypeToken<List<CategoryItemModel>>() {}.type
                    val list = GsonUtils.getGson().fromJson<List<CategoryItemModel>>(json, itemType)
                    flowerDataFlow.emit(list)
                }
        })
    }

    /**
     * 加载园艺的数据
     */
    private fun loadGardenData() {
        viewModelLaunch(block = {
            AppUtils.app.assets.open("tab3_list.json")
                .source()
                .buffer()
                .use {
                    val json = it.readString(Charsets.UTF_8)
                    val itemType = object : TypeToken<List<CategoryItemModel>>() {}.type
                    val list = GsonUtils.getGson().fromJson<List<CategoryItemModel>>(json, itemType)
                    gardenDataFlow.emit(list)
                }
        })
    }

    /**
     * 加载首页知识的数据
     */
    private fun loadHomeData() {
        viewModelLaunch(block = {
            AppUtils.app.assets.open("home/knowledge.json")
                .source()
                .buffer()
                .use {
                    val json = it.readString(Charsets.UTF_8)
                    // The asset holds a single object rather than a list, so the class literal is
                    // enough and no TypeToken is needed.
                    val data = GsonUtils.getGson().fromJson<BannerDataModel>(
                        json,
                        BannerDataModel::class.java
                    )
                    bannerDateFlow.emit(data)
                }
        })

    }

    /**
     * 加载多分类列表的数据
     */
    private fun loadMultiClassData(multiClassJsonPath: String) {
        // The tab2, tab3 and tab4 pages share this loader, and all emit into multiClassDataFlow.
        // If a title matches more than one tab, each load emits and the replayed value is the one
        // emitted last.
        viewModelLaunch(block = {
            AppUtils.app.assets.open(multiClassJsonPath)
                .source()
                .buffer()
                .use {
                    val json = it.readString(Charsets.UTF_8)
                    val itemType = object : TypeToken<List<CategoryItemModel>>() {}.type
                    val list = GsonUtils.getGson().fromJson<List<CategoryItemModel>>(json, itemType)
                    multiClassDataFlow.emit(list)
                }
        })
    }

    /**
     * 加载首页品味的数据
     */
    private fun loadPlaceData() {
        viewModelLaunch(block = {
            AppUtils.app.assets.open("place/place.json")
                .source()
                .buffer()
                .use {
                    val json = it.readString(Charsets.UTF_8)
                    val itemType = object : TypeToken<List<CategoryItemModel>>() {}.type
                    val list = GsonUtils.getGson().fromJson<List<CategoryItemModel>>(json, itemType)
                    placeDateFlow.emit(list)
                }
        })
    }

    /**
     * 加载首页植物的数据
     */
    private fun loadPlantData() {
        viewModelLaunch(block = {
            AppUtils.app.assets.open("plant/plant.json")
                .source()
                .buffer()
                .use {
                    val json = it.readString(Charsets.UTF_8)
                    val itemType = object : TypeToken<List<ContentDataModel>>() {}.type
                    val list = GsonUtils.getGson().fromJson<List<ContentDataModel>>(json, itemType)
                    commonData1.emit(list)
                }
        })
    }

    fun getDataByPage(title: String?) {
        // Null or empty titles load nothing and emit nothing.
        if (title.isNullOrEmpty()) {
            return
        }
        val resources = ResourceUtils
        // The checks are independent ifs using contains, not an else chain, so one title can start
        // several loads. For example, a title holding both "banner" and the tab1 title text runs
        // loadData and loadData2, filling commonData1 and commonData2.
        if (title.contains(resources.getString(R.string.tab2_title))) {
            loadMultiClassData("tab2_list.json")
        }
        // Unlike the other checks, this one matches a literal substring rather than a string
        // resource.
        if (title.contains("banner")) {
            loadData("tab1_banner.json")
        }
        if (title.contains(resources.getString(R.string.tab1_title))) {
            loadData2("tab1_list.json")
        }
        if (title.contains(resources.getString(R.string.tab3_title))) {
            loadMultiClassData("tab3_list.json")
        }
        if (title.contains(resources.getString(R.string.tab4_title))) {
            loadMultiClassData("tab4_list.json")
        }
    }
}
