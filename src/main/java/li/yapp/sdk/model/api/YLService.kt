/*
 * Declares the backend HTTP endpoints for Retrofit, which builds the implementation from these
 * annotations. Fixed paths begin with a slash, so they resolve against the host of the configured
 * base URL. Methods taking @Url instead receive a complete address from the caller. The return
 * type sets the calling style: suspend functions give the decoded body and throw on failure,
 * Single and Observable are RxJava streams, Call must be run by the caller, and Response wrappers
 * let the caller read the status code itself.
 */
package li.yapp.sdk.model.api

import io.reactivex.Observable
import io.reactivex.Single
import li.yapp.sdk.core.data.api.ReviewSettingJSON
import li.yapp.sdk.features.ar.data.api.YLARCoreAugmentedImageJSON
import li.yapp.sdk.features.ar.data.api.YLARSnapJSON
import li.yapp.sdk.features.atom.data.api.AtomDataJSON
import li.yapp.sdk.features.atom.data.api.AtomDataRequestJSON
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.auth.data.api.CreateDeviceRelationRequestBody
import li.yapp.sdk.features.auth.data.api.YLAuthJSON
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.data.api.CatalogJSON
import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON
import li.yapp.sdk.features.ebook.data.api.YLBookJSON
import li.yapp.sdk.features.ebook.data.api.YLBookSkuJSON
import li.yapp.sdk.features.valvilia.data.api.AppearanceResponse
import li.yapp.sdk.features.valvilia.data.api.ChildQueryParamsResponse
import li.yapp.sdk.features.valvilia.data.api.ProductListResponse
import li.yapp.sdk.features.valvilia.data.api.ProductResponse
import li.yapp.sdk.features.valvilia.data.api.QueryParamsResponse
import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON
import li.yapp.sdk.features.form2.data.api.AddressResponseJSON
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.data.api.SendFormInputRequestJSON
import li.yapp.sdk.features.form2.data.api.SendFormInputResponseJSON
import li.yapp.sdk.features.legal.data.api.YLLegalJSON
import li.yapp.sdk.features.music.data.api.YLMusicJSON
import li.yapp.sdk.features.news.data.api.YLPrJSON
import li.yapp.sdk.features.news.data.api.YLPrSearchResultJSON
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON
import li.yapp.sdk.features.photo.data.api.YLPhotoJSON
import li.yapp.sdk.features.photoframe.data.api.YLPhotoFrameJSON
import li.yapp.sdk.features.point2.domain.entity.RequestPointCardBody
import li.yapp.sdk.features.scrollmenu.data.api.YLScrollMenuJSON
import li.yapp.sdk.features.shop.data.api.GPSCheckinJSON
import li.yapp.sdk.features.shop.data.api.YLShopDetailJSON
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.features.video.data.api.YLVideoJSON
import li.yapp.sdk.features.widget.data.api.WidgetJSON
import li.yapp.sdk.model.gson.fragmented.YLAppJSON
import li.yapp.sdk.model.gson.fragmented.YLBigBangJSON
import li.yapp.sdk.model.gson.fragmented.YLBioJSON
import li.yapp.sdk.model.gson.fragmented.YLBootstrapJSON
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * 取得APIのエンドポイント
 */
interface YLService {
    /**
     * Email and password go as form-encoded fields in the POST body; the reply is decoded into the
     * same YLAppJSON type that the GET on this path returns.
     */
    @FormUrlEncoded
    @POST("/api/app")
    suspend fun login(@Field("email") email: String, @Field("password") password : String): YLAppJSON

    @GET("/api/app")
    suspend fun requestSampleApp(@QueryMap params: Map<String, String>): YLAppJSON

    @GET("/api/notification")
    suspend fun requestNotificationLayout(): YLNotificationJSON

    /**
     * Under the RxJava adapter, the request is only sent when the Single is subscribed, and each
     * subscription sends it again.
     */
    @GET("/api/tabbar") fun requestTabBar(@QueryMap params: Map<String, String>): Single<YLTabbarJSON>

    /**
     * Each entry of the map becomes a request header; the Observable emits one decoded value and
     * then completes.
     */
    @GET("/api/v1/bootstrap") fun requestBootstrap(@HeaderMap header: Map<String, String>): Observable<YLBootstrapJSON>
    @GET("/api/v1/bigbang") fun requestBigBang(@HeaderMap header: Map<String, String>): Observable<YLBigBangJSON>

    @GET
    fun requestPrDetailLayout(@Url url: String, @QueryMap params: Map<String, String>): Single<YLPrJSON>

    @GET
    fun requestBioLayout(@Url url: String, @QueryMap params: Map<String, String>): Single<YLBioJSON>

    @GET
    suspend fun requestMusicLayout(@Url url: String, @QueryMap params: Map<String, String>): YLMusicJSON

    @GET
    suspend fun requestNotificationName(@Url url: String): YLAppJSON

    @GET
    suspend fun requestVideoList(@Url url: String): YLVideoJSON

    @GET("/api/v2/widget")
    suspend fun requestWidget(): WidgetJSON

    @GET
    suspend fun requestPhotoFrameLayout(@Url url: String): YLPhotoFrameJSON

    @GET
    fun requestShopListLayout(@Url url: String, @QueryMap params: Map<String, String>): Single<YLShopJSON>

    @GET
    fun requestShopDetailLayout(@Url url: String, @QueryMap params: Map<String, String>): Single<YLShopDetailJSON>

    @GET
    suspend fun requestScrollMenuLayout(@Url url: String): YLScrollMenuJSON

    @GET
    suspend fun requestPRSearchResult(@Url url: String): YLPrSearchResultJSON

    @GET
    suspend fun requestFavoriteLayout(@Url url: String): YLFavoriteJSON

    /**
     * Wrapping the result in Response lets the caller check the status code and body without an
     * exception on error codes.
     */
    @GET("/api/favorite")
    suspend fun requestFavoriteIds(): Response<String>

    // ポイントカード情報の取得
    @POST
    suspend fun requestPointCard(@Url url: String, @Body body: RequestPointCardBody): Response<String>

    /**
     * Response<Unit> discards the body but keeps the status, so the caller can tell whether logout
     * succeeded.
     */
    @POST("/api/member/logout")
    suspend fun logoutFromPointCard(): Response<Unit>

    /**
     * A HEAD reply has no body, hence Void; nothing is sent until the caller executes or enqueues
     * the returned Call.
     */
    @HEAD
    fun requestRedirectLocation(@Url url: String, @QueryMap params: Map<String, String>): Call<Void>

    @GET("/api/auth")
    suspend fun requestAuthContents(@QueryMap params: Map<String, String>): YLAuthJSON

    @GET("/api/tab/photo/{id}")
    suspend fun requestPhotoContents(@Path("id") pageId: String): YLPhotoJSON

    /**
     * Uses the same path as requestPhotoContents plus an id query; astId "5" and id "9" give
     * /api/tab/photo/5?id=9.
     */
    @GET("/api/tab/photo/{id}")
    suspend fun requestPhotoDetailContents(
        @Path("id") astId: String,
        @Query("id") id: String
    ): YLPhotoJSON

    @GET
    fun requestCouponLayout(@Url url: String, @QueryMap params: Map<String, String>): Single<YLCouponJSON>

    @GET
    suspend fun requestCouponDetailLayout(@Url url: String, @QueryMap params: Map<String, String>): YLCouponDetailJSON

    /**
     * No return value, so any body is ignored; a non-2xx status still throws HttpException from
     * the suspend call.
     */
    @GET("/api/action/use")
    suspend fun useCoupon(@Query("id") id: String)

    @GET
    suspend fun requestValviLiaAppearance(@Url url: String): AppearanceResponse

    @GET
    suspend fun requestValviLiaQueryParams(@Url url: String): QueryParamsResponse

    /**
     * Retrofit omits null query values; categoryId "12" with brandId null sends only
     * "?category_id=12".
     */
    @GET
    suspend fun requestValviLiaChildQueryParams(@Url url: String, @Query("category_id") categoryId: String?, @Query("brand_id") brandId: String?): ChildQueryParamsResponse

    @GET
    suspend fun requestValviLiaProduct(@Url url: String): ProductResponse

    @GET
    suspend fun requestValviLiaProductList(@Url url: String): ProductListResponse

    @FormUrlEncoded
    @POST("/api/favorite")
    suspend fun postFavorite(@Field("id") id: String)

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "/api/favorite", hasBody = true)
    suspend fun deleteFavorite(@Field("id") id: String)


    @GET
    suspend fun requestBookLayout(@Url url: String): YLBookJSON

    @GET
    fun requestBookPreviewData(@Url url: String): Single<YLBookSkuJSON>

    @GET
    suspend fun getLegalData(@Url url: String): YLLegalJSON

    @GET
    suspend fun requestARSnapLayout(@Url url: String): YLARSnapJSON

    @GET
    suspend fun requestARCoreAugmentedImageContents(@Url url: String, @QueryMap params: Map<String, String>): YLARCoreAugmentedImageJSON

    /**
     * Both the id in the path and the coordinates, passed as strings, travel in the URL rather
     * than in a body.
     */
    @POST("/api/tab/shop/checkin/{id}")
    suspend fun checkin(
        @Path("id") id: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
    ): GPSCheckinJSON

    @GET("/api/review")
    suspend fun reviewSetting(): ReviewSettingJSON

    // カタログ
    @GET
    suspend fun getCatalog(@Url url: String): CatalogJSON

    @GET
    suspend fun getCatalogDetail(@Url url: String): CatalogDetailJSON

    // FormLayout
    @GET("/api/tab/form2/{id}")
    suspend fun getFormLayoutInfo(@Path("id") id: String): FormLayoutInfoJSON

    /**
     * The request object is serialized by the configured converter into the POST body, on the same
     * path that getFormLayoutInfo reads.
     */
    @POST("/api/tab/form2/{id}")
    suspend fun sendFormInput(
        @Path("id") id: String,
        @Body request: SendFormInputRequestJSON
    ): SendFormInputResponseJSON

    /**
     * The zip code is sent as the zip_code query parameter.
     */
    @GET("/api/tab/form2/address")
    suspend fun getAddress(@Query("zip_code") zipCode: String): AddressResponseJSON

    // Atom
    @GET("/api/tab/atom/{id}")
    suspend fun getAtomLayout(
        @Path("id") id: String
    ): Response<AtomLayoutJSON>

    @POST("/api/v1/atom/data")
    suspend fun getAtomData(
        @Body body: AtomDataRequestJSON
    ): Response<AtomDataJSON>

    @GET("/api/v1/atom/property/{id}")
    suspend fun getAtomProperty(
        @Path("id") id: String
    ): Response<AtomPropertyJSON>

    /**
     * Only the status matters here, since the body is discarded as Unit.
     */
    @POST("/api/enterpriseusers/create_device_relation")
    suspend fun createAuthDeviceRelation(@Body requestBody: CreateDeviceRelationRequestBody): Response<Unit>

    /**
     * HTTP header names kept as constants; none of the annotations in this interface refer to
     * them.
     */
    companion object {
        const val KEY_SKU = "X-SKU"
        const val KEY_UUID = "X-UUID"
        const val KEY_UDID = "X-UDID"
        const val KEY_ADID = "X-ADID"
    }
}
