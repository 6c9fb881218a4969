/*
 * Declares the app's backend endpoints as Retrofit suspend calls: each method takes a trailing
 * Continuation and completes with a Response wrapping either a model or a raw ResponseBody.
 * Because the Response itself is returned, callers check the status code and body instead of
 * catching exceptions for HTTP error codes. Request bodies arrive prebuilt as RequestBody, and
 * every path is relative to the base URL set wherever Retrofit is built. The endpoints cover
 * authentication, the user profile, games, packages, transactions, payments and static content
 * pages.
 */
package valroza.network;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

import net.evtaria.valroza.model.AboutUs;
import net.evtaria.valroza.model.ContactUs;
import net.evtaria.valroza.model.Faqs;
import net.evtaria.valroza.model.GetOtp;
import net.evtaria.valroza.model.Levels;
import net.evtaria.valroza.model.LoginOtp;
import net.evtaria.valroza.model.PackageDetails;
import net.evtaria.valroza.model.Packages;
import net.evtaria.valroza.model.Pay;
import net.evtaria.valroza.model.PhoneStatus;
import net.evtaria.valroza.model.Tac;
import net.evtaria.valroza.model.Transaction;
import net.evtaria.valroza.model.Transactions;
import net.evtaria.valroza.model.User;
import net.evtaria.valroza.model.Version;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ApiService {

    /**
     * register and loginOtp both send a prebuilt body and complete with the same LoginOtp model.
     */
    @POST("auth/register")
    Object register(@NotNull @Body RequestBody requestBodyRegister, @NotNull Continuation<? super Response<LoginOtp>> cont);

    @POST("auth/login-otp")
    Object loginOtp(@NotNull @Body RequestBody requestBodyLoginOtp, @NotNull Continuation<? super Response<LoginOtp>> cont);

    @GET("auth/me")
    Object getMe(@NotNull Continuation<? super Response<User>> cont);

    /**
     * Logout is a GET with no body; the reply comes back as a raw ResponseBody.
     */
    @GET("auth/logout")
    Object logout(@NotNull Continuation<? super Response<ResponseBody>> cont);

    @PUT("app/user")
    Object updateUser(@NotNull @Body RequestBody requestBodyUpdateUser, @NotNull Continuation<? super Response<ResponseBody>> cont);

    @POST("auth/get-otp")
    Object getOtp(@NotNull @Body RequestBody requestBodyGetOtp, @NotNull Continuation<? super Response<GetOtp>> cont);

    @POST("auth/phone-verify")
    Object verifyPhone(@NotNull @Body RequestBody requestBodyVerifyPhone, @NotNull Continuation<? super Response<PhoneStatus>> cont);

    @POST("auth/phone-status")
    Object checkPhoneStatus(@NotNull @Body RequestBody requestBodyCheckPhoneStatus, @NotNull Continuation<? super Response<PhoneStatus>> cont);

    /**
     * Completes with the raw body, so any content must be parsed by the caller.
     */
    @POST("app/games/pass")
    Object passGame(@NotNull @Body RequestBody requestBodyPassGame, @NotNull Continuation<? super Response<ResponseBody>> cont);

    /**
     * pageSize and page are nullable, and Retrofit leaves a null query parameter out of the URL,
     * so the server's defaults then apply; paginate is always sent.
     */
    @GET("app/packages")
    Object getPackages(@Query("paginate") boolean paginate, @Query("page_size") @Nullable Integer pageSize, @Query("page") @Nullable Integer page, @NotNull Continuation<? super Response<Packages>> cont);

    /**
     * Retrofit rejects a null path value with an IllegalArgumentException rather than building a
     * URL.
     */
    @GET("app/packages/{package_id}")
    Object getPackageDetails(@Path("package_id") @Nullable Integer packageId, @NotNull Continuation<? super Response<PackageDetails>> cont);

    @GET("app/transactions")
    Object getTransactions(@Query("paginate") boolean paginate, @Query("page_size") @Nullable Integer pageSize, @Query("page") @Nullable Integer page, @NotNull Continuation<? super Response<Transactions>> cont);

    @GET("app/transactions/{transaction_id}")
    Object getTransaction(@Path("transaction_id") @Nullable Integer transactionId, @NotNull Continuation<? super Response<Transaction>> cont);

    @GET("app/levels")
    Object getLevels(@NotNull Continuation<? super Response<Levels>> cont);

    /**
     * Both values fill path segments, so os "x" and version 12 request app/versions/x/12.
     */
    @GET("app/versions/{os}/{version}")
    Object getAppVersion(@Path("os") @Nullable String platformOs, @Path("version") @Nullable Integer programVersion, @NotNull Continuation<? super Response<Version>> cont);

    /**
     * Recharge and pay both complete with the Pay model.
     */
    @POST("app/wallet/recharge")
    Object rechargeWallet(@NotNull @Body RequestBody requestBodyRechargeWallet, @NotNull Continuation<? super Response<Pay>> cont);

    @POST("app/payment/pay")
    Object pay(@NotNull @Body RequestBody requestBodyPay, @NotNull Continuation<? super Response<Pay>> cont);

    @GET("app/tac")
    Object getTac(@NotNull Continuation<? super Response<Tac>> cont);

    @GET("app/about-us")
    Object getAboutUs(@NotNull Continuation<? super Response<AboutUs>> cont);

    @GET("app/faqs")
    Object getFaqs(@NotNull Continuation<? super Response<Faqs>> cont);

    @GET("app/contact-us")
    Object getContactUs(@NotNull Continuation<? super Response<ContactUs>> cont);

}
