/*
 * Backs the profile edit screen with an MVI view model that keeps the user's sub-info, voice list
 * and the last operation's outcome in one ViewState. Network work runs on Dispatchers.IO, either
 * through accountApi directly or through ApiTools with callback objects that receive this view
 * model. Each outcome is sent with postAction, and onReduceState turns it into a copied state
 * tagged with a TYPE_ constant in actionType. The update methods change the UserSubInfo held in
 * state in place and post nothing, so their edits are sent only when editAccountInfo runs.
 * userInfo must first be loaded, through fetchUserInfo or updateUserInfo, or the edits and the
 * upload do nothing.
 */
package com.dorbetia.sawa.profile

import androidx.lifecycle.viewModelScope
import com.dorbetia.pk.arab.api.ApiTools
import com.dorbetia.pk.arab.bean.Photo
import com.dorbetia.pk.arab.bean.UserSubInfo
import com.dorbetia.pk.arab.bean.VoiceData
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.mvi.BaseAction
import com.dorbetia.pk.arab.mvi.BaseViewModel
import com.dorbetia.pk.arab.mvi.BaseViewState
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.network.Network
import com.dorbetia.pk.arab.network.safeApiCall
import com.dorbetia.sawa.api.AccountApi
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Starts from a default ViewState: actionType 0 (no TYPE_ constant), no userInfo and an empty
 * voice list.
 */
class PersonalEditViewModel : BaseViewModel<PersonalEditViewModel.ViewState, PersonalEditViewModel.Action>(ViewState()){

    /**
     * onReduceState writes these codes into ViewState.actionType, so an observer can tell which
     * operation produced the current state.
     */
    companion object{
        // 保存兴趣爱好
        const val TYPE_SAVE_FAVORITE = 1

        // 刷新用户信息
        const val TYPE_REFRESH_USERINFO = 2

        // 获取语音
        const val TYPE_FETCH_VOICE = 3

        // 更新用户资料
        const val TYPE_UPLOAD_USERINFO = 4

        // 上传头像
        const val TYPE_UPLOAD_AVATAR = 5

        // 获取语音列表
        const val TYPE_FETCH_VOICE_LIST = 6

        // 从语音编辑页返回
        const val TYPE_VOICE_EDIT_BACK = 7

        // 更新UserInfo
        const val TYPE_UPDATE_USERINFO = 8

        /**
         * Called by each favorites callback after it set its own flag. Once any category reports a
         * non-zero code, index 4 stays false. For example, codes 0, 0, 3, 0 give SaveFavorite(false).
         * The result is posted when a callback finds all four categories done, so it waits for the
         * slowest request.
         */
        fun saveFavoritesPostResult(finished: BooleanArray, model: PersonalEditViewModel, ret: Int) {
            // Index 4 starts true and can only fall. Once it is false this check skips it, so a
            // later success cannot set it back to true.
            if (finished[4]) {
                finished[4] = ret == 0
            }
            if (finished[0] && finished[1] && finished[2] && finished[3]) {
                model.postAction(Action.SaveFavorite(finished[4]))
            }
        }
    }
    /**
     * Created on first use and shared by fetchUserInfo, changeIcon and fetchVoiceInfo.
     */
    private val accountApi: AccountApi by lazy { Network.gsonConverterRetrofit.create(AccountApi::class.java) }

    /**
     * 更新账号信息
     */
    fun editAccountInfo(){
        val userInfo = getState().userInfo
        userInfo ?: return
        // The TypeToken keeps the generic List<Photo> type for Gson. A null or empty photo list
        // sends null instead of JSON.
        val json = if (userInfo.photos?.isNotEmpty() == true){
            val type = object : TypeToken<List<Photo>>() {}.type
            Gson().toJson(userInfo.photos, type)
        }else{
            null
        }
        // Sends the whole in-memory userInfo, including any edits made by the update methods. The
        // result goes to PersonalEditUploadInfoCallback, which is given this view model.
        AccountManager.get().editAccountInfo(json,
                userInfo.sign,
                userInfo.country,
                userInfo.nickname,
                userInfo.born,
                userInfo.sex,
                userInfo.countryCode, PersonalEditUploadInfoCallback(this))
    }

    /**
     * 刷新拉取接口
     */
    fun fetchUserInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val action = try {
                val result = accountApi.getUserSubInfo(AccountManager.get().sessionKey , AccountManager.get().uid , 0)
                if (result.isSucceed) {
                    // If the server succeeds but data is null, !! throws here and the catch below
                    // reports a failure.
                    Action.RefreshUserInfoSuccess(result.data!!)
                } else {
                    // Turning a non-success response into an exception sends both error paths to
                    // the same RefreshUserInfoFailure.
                    throw IllegalStateException()
                }
            } catch (e: Exception) {
                // The reducer clears userInfo on failure, so later edits and editAccountInfo do
                // nothing until a refresh succeeds.
                Action.RefreshUserInfoFailure(e)
            }
            postAction(action)
        }
    }

    /**
     * Each branch copies the current state and changes only the fields it names. For example,
     * EditVoiceBack keeps the res, errorCode and toast left by an earlier upload.
     */
    override fun onReduceState(viewAction: Action): ViewState = when(viewAction){
        is Action.RefreshUserInfoSuccess -> {
            state.copy(actionType = TYPE_REFRESH_USERINFO ,userInfo = viewAction.userInfo)
        }
        is Action.RefreshUserInfoFailure -> {
            state.copy(actionType = TYPE_REFRESH_USERINFO , userInfo = null)
        }
        is Action.FetchVoiceDataSuccess -> {
            state.copy(actionType = TYPE_FETCH_VOICE , voices = viewAction.voices)
        }
        is Action.UploadInfoSuccess -> {
            state.copy(actionType = TYPE_UPLOAD_USERINFO , res = viewAction.res)
        }
        is Action.SaveFavorite -> {
            state.copy(actionType = TYPE_SAVE_FAVORITE , res = viewAction.res)
        }
        is Action.UploadAvatar -> {
            state.copy(actionType = TYPE_UPLOAD_AVATAR , res = viewAction.res , errorCode = viewAction.errorCode , toast = viewAction.toast , avatar = viewAction.url)
        }
        is Action.FetchVoiceList -> {
            state.copy(actionType = TYPE_FETCH_VOICE_LIST , res = viewAction.res , voices = viewAction.voices)
        }
        is Action.EditVoiceBack -> {
            state.copy(actionType = TYPE_VOICE_EDIT_BACK ,voices = viewAction.voices)
        }
        is Action.UpdateUserInfo -> {
            state.copy(actionType = TYPE_UPDATE_USERINFO , userInfo = viewAction.userInfo)
        }
    }
    /**
     * UserSubInfo
     */
    fun queryUserInfo(): UserSubInfo? {
        return getState().userInfo
    }

    /**
     * VoiceList
     */
    fun queryVoiceInfo():ArrayList<VoiceData>{
        // Returns a new list, so callers can add or remove entries without changing the state's
        // list. The VoiceData objects inside are still shared.
        return ArrayList(getState().voices)
    }

    /**
     * UpdateNickname
     */
    fun updateNickname(nickname: String) {
        val userInfo = getState().userInfo
        userInfo ?: return
        // Changes the object held in state directly. No action is posted, so observers are not
        // told about the change.
        userInfo.nickname = nickname
    }

    /**
     * UpdateCountry
     */
    fun updateCountry(country: String, countryCode: String) {
        val userInfo = getState().userInfo
        userInfo ?: return
        userInfo.country = country
        userInfo.countryCode = countryCode
    }

    /**
     * UpdateBirthday
     */
    fun updateBirthday(birthday: String) {
        // The safe call makes this do nothing when no userInfo is loaded, like the early returns
        // above.
        getState().userInfo?.born = birthday
    }

    /**
     * UpdateSign
     */
    fun updateSign(sign: String) {
        getState().userInfo?.sign = sign
    }

    /**
     * UpdatePhotos
     */
    fun updatePhotos(photos: List<Photo>) {
        getState().userInfo?.photos = photos
    }

    /**
     * updateAvatar save and update
     */
    fun updateAvatar(path: String) {
        // The upload is done by ApiTools. This view model only learns the outcome through
        // PersonalEditUpdateAvatarCallback.
        viewModelScope.launch(Dispatchers.IO) {
            ApiTools.Personal.uploadImageApi(path, PersonalEditUpdateAvatarCallback(this@PersonalEditViewModel))
        }
    }

    fun changeIcon(url: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val accountApi = accountApi
            val sessionKey = AccountManager.get().sessionKey
            val result = safeApiCall {
                val it = accountApi.changeIcon(sessionKey, url)
                Result.Success(it)
            }
            result.onSuccess {
                // A result code of 0 counts as success. Only then are the icon in state and the
                // account stored in AccountManager updated.
                if (it.result == 0) {
                    getState().userInfo?.icon = url
                    AccountManager.get().account?.let { info -> info.icon = url; AccountManager.get().changeAccountInfo(info) }
                }
                // Posted for both success and a non-zero server code. In both cases the reducer
                // sets avatar to the new url, and errorCode holds the server's code.
                postAction(Action.UploadAvatar(res = it.result == 0, url = url, errorCode = it.result, toast = it.toast))
            }
            // Covers any result from safeApiCall that is not a Success. The current avatar is kept
            // and errorCode is ApiTools.RESPONSE_EXCEPTION.
            if (result !is Result.Success) {
                postAction(Action.UploadAvatar(res = false, url = getState().avatar, errorCode = ApiTools.RESPONSE_EXCEPTION, toast = null))
            }
        }
    }

    /**
     * save and update
     */
    fun saveFavorites(musics: List<String>, movies: List<String>, pets: List<String>, sports: List<String>) {
        // update all or no
        val finished = booleanArrayOf(false, false, false, false, true)
        // Four separate coroutines let the category requests run at the same time. They share the
        // finished array, so a single SaveFavorite is posted once every callback has set its flag.
        viewModelScope.launch(Dispatchers.IO) {
            ApiTools.Personal.saveFavorite("music", musics, PersonalEditSaveFavoritesFirstCallback(finished, this@PersonalEditViewModel))
        }
        viewModelScope.launch(Dispatchers.IO) {
            ApiTools.Personal.saveFavorite("movie", movies, PersonalEditSaveFavoritesSecondCallback(finished, this@PersonalEditViewModel))
        }
        viewModelScope.launch(Dispatchers.IO) {
            ApiTools.Personal.saveFavorite("animal", pets, PersonalEditSaveFavoritesThirdCallback(finished, this@PersonalEditViewModel))
        }
        viewModelScope.launch(Dispatchers.IO) {
            ApiTools.Personal.saveFavorite("sport", sports, PersonalEditSaveFavoritesFourthCallback(finished, this@PersonalEditViewModel))
        }
    }

    /**
     * Update local
     */
    fun updateHobby(musics: List<String>?, movies: List<String>?, pets: List<String>?, sports: List<String>?) {
        // Replaces all four lists, nulls included, in the object held in state. Nothing is sent to
        // the server and no action is posted.
        val userInfo = getState().userInfo
        userInfo?.musics = musics
        userInfo?.movies = movies
        userInfo?.animals = pets
        userInfo?.sports = sports
    }

    /**
     * get voice list
     */
    fun fetchVoiceList(){
        viewModelScope.launch(Dispatchers.IO) {
            ApiTools.Voice.getMyVoicesList(PersonalEditFetchVoiceListCallback(this@PersonalEditViewModel))
        }
    }

    /**
     * update
     * @param voices
     **/
    fun updateVoice(voices : List<VoiceData>) {
        // voices is a var, so the current state is changed in place first. The posted action then
        // makes a new state tagged TYPE_VOICE_EDIT_BACK.
        getState().voices = voices
        postAction(Action.EditVoiceBack(getState().voices))
    }

    fun fetchVoiceInfo(){
        viewModelScope.launch(Dispatchers.IO) {
            val action = try {
                val result = accountApi.getUserVoices(AccountManager.get().sessionKey , AccountManager.get().uid)
                if (result.isSucceed) {
                    // A missing data object or list becomes an empty list.
                    Action.FetchVoiceDataSuccess(result.data?.mList.orEmpty())
                } else {
                    throw IllegalStateException()
                }
            } catch (e: Exception) {
                // Failures are dropped: nothing is posted and the state stays as it was.
                null
            }
            action?.let{
                postAction(it)
            }
        }
    }
    fun updateUserInfo(userInfo:UserSubInfo){
        // Lets a caller set userInfo through the reducer, so the state is tagged
        // TYPE_UPDATE_USERINFO.
        postAction(Action.UpdateUserInfo(userInfo))
    }
    /**
     * copy() keeps the same userInfo reference. In-place edits from the update methods therefore
     * remain in every later state until userInfo itself is replaced.
     */
    data class ViewState(
            val actionType:Int = 0,

            val res:Boolean = false,

            val errorCode:Int = 0,

            val toast:String ? = null,

            // 上传用户数据
            val userInfo : UserSubInfo ? = null,

            // 上传语音列表
            var voices:List<VoiceData> = emptyList(),

            var countryCode : String ? = null,

            //用户上传头像
            val avatar:String ? = null
    ):BaseViewState
    /**
     * One subclass for each reducer branch. Because the class is sealed, the when in onReduceState
     * must handle any new subclass.
     */
    sealed class Action:BaseAction{
        data class UpdateUserInfo(val userInfo: UserSubInfo):Action()
        /**
         * Nullable even though fetchUserInfo always passes a non-null value.
         */
        data class RefreshUserInfoSuccess(val userInfo: UserSubInfo?):Action()
        data class RefreshUserInfoFailure(val e:Exception):Action()
        data class FetchVoiceDataSuccess(val voices:List<VoiceData>):Action()
        data class UploadInfoSuccess(val res:Boolean):Action()
        data class SaveFavorite(val res:Boolean):Action()
        /**
         * url is nullable because the failure path in changeIcon passes the current avatar, which
         * may be null.
         */
        data class UploadAvatar(val res:Boolean, val url : String ?, val errorCode:Int, val toast:String ?):Action()
        data class FetchVoiceList(val res:Boolean, val voices:List<VoiceData>):Action()
        data class EditVoiceBack(val voices:List<VoiceData>):Action()
    }
}
