/*
 * Holds a table of named int values as public static fields of an abstract class, read through the
 * class name; for example, IdRes.homeFragment yields 2131362109. There are no methods, no
 * constructor body and no instance state, so each field stands alone. The fields are not final, so
 * none of them is a compile-time constant. A read gets the field's current value at run time, any
 * code can reassign a field, and every later reader in the same class loader sees that change.
 * Names and values both run in ascending order in this file, so every value here is distinct.
 */
package app.resources;

/**
 * Declared abstract with no constructor, so it cannot be created with new. Java still supplies an
 * implicit no-argument constructor, so a subclass could exist, but every member is static and is
 * reached without an instance.
 */
public abstract class IdRes {
    /**
     * Fields are sorted by name in plain character order, and the values rise with that order,
     * from 2131361806 here to 2131362562 on walletRechargeFragment. A new entry placed out of that
     * order would break the pattern that a lower line holds a larger value.
     */
    public static int aboutUsFragment = 2131361806;
    public static int accountFragment = 2131361841;
    /**
     * Because these fields are not final, none of them can serve as a case label in a switch
     * statement. Code that branches on one of them has to compare with == instead.
     */
    public static int action_accountFragment_to_aboutUsFragment = 2131361846;
    public static int action_accountFragment_to_faqsFragment = 2131361847;
    public static int action_accountFragment_to_profileFragment = 2131361848;
    public static int action_accountFragment_to_supportFragment = 2131361849;
    public static int action_accountFragment_to_tacFragment = 2131361850;
    /**
     * Values are not contiguous: action_accountFragment_to_tacFragment is 2131361850, but this
     * next entry is 2131361858. No field can be computed from another by adding an offset.
     */
    public static int action_cashFragment_to_increaseCreditFragment = 2131361858;
    public static int action_homeFragment_to_packageFragment = 2131361862;
    public static int action_packageFragment_to_cashFragment = 2131361869;
    public static int action_packageFragment_to_walletRechargeFragment = 2131361870;
    public static int action_stepsFragment_to_gameStepFiveFragment = 2131361871;
    public static int action_stepsFragment_to_gameStepFourFragment = 2131361872;
    public static int action_stepsFragment_to_gameStepOneFragment = 2131361873;
    public static int action_stepsFragment_to_gameStepSixFragment = 2131361874;
    public static int action_stepsFragment_to_gameStepThreeFragment = 2131361875;
    public static int action_stepsFragment_to_gameStepTwoFragment = 2131361876;
    public static int activity_main_bottom_navigation_view = 2131361880;
    public static int anim_lottie = 2131361890;
    public static int app_navigation = 2131361895;
    public static int av_loading = 2131361904;
    public static int btnLoadMoreRetry = 2131361916;
    public static int btn_confirm = 2131361917;
    public static int btn_confirm_online = 2131361918;
    public static int btn_confirm_wallet = 2131361919;
    public static int btn_get_code = 2131361920;
    public static int btn_retry = 2131361921;
    public static int cashFragment = 2131361928;
    public static int constraintLayout = 2131361951;
    public static int constraintLayout1 = 2131361952;
    /**
     * The step from constraintLayout1 at 2131361952 to end at 2131362006 is 54. A field's place in
     * the list therefore says nothing about the size of its value.
     */
    public static int end = 2131362006;
    public static int expo_player = 2131362063;
    public static int faqsFragment = 2131362065;
    public static int gameStepFiveFragment = 2131362085;
    public static int gameStepFourFragment = 2131362086;
    public static int gameStepOneFragment = 2131362087;
    public static int gameStepSixFragment = 2131362088;
    public static int gameStepThreeFragment = 2131362089;
    public static int gameStepTwoFragment = 2131362090;
    /**
     * guideline2 sits right after this entry at 2131362101, one above 2131362100. That happens
     * only because no other name sorts between the two.
     */
    public static int guideline = 2131362100;
    public static int guideline2 = 2131362101;
    public static int helpFragment = 2131362104;
    public static int homeFragment = 2131362109;
    public static int idViewPager = 2131362115;
    public static int id_toolbar = 2131362116;
    public static int imageView = 2131362121;
    public static int imageView2 = 2131362122;
    public static int imageView3 = 2131362123;
    /**
     * imageView30 (2131362124) comes before imageView4 (2131362130) because names are compared
     * character by character, and '3' sorts ahead of '4'. A numeric suffix does not fix a field's
     * position or the size of its value.
     */
    public static int imageView30 = 2131362124;
    public static int imageView31 = 2131362125;
    public static int imageView32 = 2131362126;
    public static int imageView33 = 2131362127;
    public static int imageView34 = 2131362128;
    public static int imageView35 = 2131362129;
    public static int imageView4 = 2131362130;
    public static int imageView5 = 2131362131;
    public static int imageView6 = 2131362132;
    public static int imageView7 = 2131362133;
    public static int imageView8 = 2131362134;
    /**
     * The seven img_ball_ fields take 2131362135 through 2131362141 in the spelling order of their
     * suffixes. That puts img_ball_five lowest and img_ball_two highest.
     */
    public static int img_ball_five = 2131362135;
    public static int img_ball_four = 2131362136;
    public static int img_ball_image = 2131362137;
    public static int img_ball_one = 2131362138;
    public static int img_ball_six = 2131362139;
    public static int img_ball_three = 2131362140;
    public static int img_ball_two = 2131362141;
    public static int img_close = 2131362142;
    public static int img_cover = 2131362143;
    public static int img_heart = 2131362144;
    public static int img_list = 2131362145;
    public static int img_logo = 2131362146;
    public static int img_next = 2131362147;
    public static int img_play = 2131362148;
    public static int img_prev = 2131362149;
    public static int img_star = 2131362150;
    public static int img_volume = 2131362151;
    public static int input_amount = 2131362156;
    public static int input_code = 2131362157;
    public static int input_first_name = 2131362158;
    public static int input_last_name = 2131362159;
    public static int input_mobile_number = 2131362160;
    public static int line_12 = 2131362177;
    public static int linearLayout = 2131362179;
    public static int linearLayout2 = 2131362180;
    public static int list = 2131362181;
    public static int nav_host_fragment = 2131362250;
    public static int packageFragment = 2131362291;
    public static int path_name = 2131362301;
    public static int prgBarLoadMore = 2131362309;
    public static int profileFragment = 2131362310;
    public static int progress = 2131362311;
    public static int progressBar = 2131362312;
    public static int progress_list = 2131362317;
    public static int progress_online = 2131362318;
    public static int progress_wallet = 2131362320;
    public static int root = 2131362332;
    /**
     * The root_amount_ fields run four, one, three, two, with values 2131362333 to 2131362336 in
     * that order. They follow spelling, just as the img_ball_ group does.
     */
    public static int root_amount_four = 2131362333;
    public static int root_amount_one = 2131362334;
    public static int root_amount_three = 2131362335;
    public static int root_amount_two = 2131362336;
    public static int root_connection_setting = 2131362337;
    public static int root_ways_communication = 2131362338;
    public static int scroll = 2131362347;
    public static int start = 2131362396;
    public static int stepsFragment = 2131362403;
    public static int supportFragment = 2131362408;
    public static int tacFragment = 2131362412;
    public static int textView = 2131362433;
    /**
     * textView14 falls between textView and textView2 because '1' sorts before '2'. Its value,
     * 2131362434, sits between theirs accordingly.
     */
    public static int textView14 = 2131362434;
    public static int textView2 = 2131362435;
    public static int textView3 = 2131362436;
    public static int textView4 = 2131362437;
    public static int textView5 = 2131362438;
    /**
     * Mixed naming styles sort together: tvLoadMore (2131362465) comes before txt_about_us
     * (2131362466) because 'v' precedes 'x'. In the same way, btnLoadMoreRetry comes before
     * btn_confirm because uppercase letters sort below the underscore.
     */
    public static int tvLoadMore = 2131362465;
    public static int txt_about_us = 2131362466;
    public static int txt_amount = 2131362467;
    public static int txt_amount_four = 2131362468;
    public static int txt_amount_one = 2131362469;
    public static int txt_amount_package = 2131362470;
    public static int txt_amount_package_title = 2131362471;
    public static int txt_amount_payable = 2131362472;
    public static int txt_amount_payable_title = 2131362473;
    public static int txt_amount_three = 2131362474;
    public static int txt_amount_title = 2131362475;
    public static int txt_amount_two = 2131362476;
    public static int txt_answer = 2131362477;
    public static int txt_balance = 2131362478;
    public static int txt_bank_type = 2131362479;
    public static int txt_bank_type_title = 2131362480;
    public static int txt_buy = 2131362481;
    public static int txt_cancel = 2131362482;
    public static int txt_confirm = 2131362483;
    public static int txt_connection_setting = 2131362484;
    public static int txt_currency_four = 2131362485;
    public static int txt_currency_one = 2131362486;
    public static int txt_currency_three = 2131362487;
    public static int txt_currency_two = 2131362488;
    public static int txt_date = 2131362489;
    public static int txt_date_title = 2131362490;
    public static int txt_desc = 2131362491;
    public static int txt_desc_contact = 2131362492;
    public static int txt_discount = 2131362493;
    public static int txt_discount_amount = 2131362494;
    public static int txt_discount_title = 2131362495;
    public static int txt_eight = 2131362496;
    public static int txt_error = 2131362497;
    public static int txt_exit = 2131362498;
    public static int txt_faq = 2131362499;
    public static int txt_five = 2131362500;
    public static int txt_four = 2131362501;
    public static int txt_have_discount = 2131362502;
    public static int txt_health_points = 2131362503;
    public static int txt_heart = 2131362504;
    public static int txt_is_balance_enough = 2131362505;
    public static int txt_messages = 2131362506;
    public static int txt_mobile_data = 2131362507;
    public static int txt_mobile_number = 2131362508;
    public static int txt_nine = 2131362509;
    public static int txt_one = 2131362510;
    public static int txt_online_payment = 2131362511;
    public static int txt_pay_type = 2131362512;
    public static int txt_pay_type_title = 2131362513;
    public static int txt_percent = 2131362514;
    public static int txt_profile = 2131362515;
    public static int txt_question = 2131362516;
    /**
     * The txt_r_ fields take the consecutive values 2131362517 to 2131362523 in suffix spelling
     * order. txt_seven then continues at 2131362524.
     */
    public static int txt_r_five = 2131362517;
    public static int txt_r_four = 2131362518;
    public static int txt_r_one = 2131362519;
    public static int txt_r_seven = 2131362520;
    public static int txt_r_six = 2131362521;
    public static int txt_r_three = 2131362522;
    public static int txt_r_two = 2131362523;
    public static int txt_seven = 2131362524;
    public static int txt_six = 2131362525;
    public static int txt_star = 2131362526;
    public static int txt_stars = 2131362527;
    public static int txt_status = 2131362528;
    public static int txt_status_title = 2131362529;
    public static int txt_support = 2131362530;
    public static int txt_tac = 2131362531;
    public static int txt_three = 2131362532;
    public static int txt_timer = 2131362533;
    public static int txt_title = 2131362534;
    public static int txt_title_contact = 2131362535;
    public static int txt_title_loading = 2131362536;
    public static int txt_title_package = 2131362537;
    public static int txt_trace_number = 2131362538;
    public static int txt_trace_number_title = 2131362539;
    public static int txt_two = 2131362540;
    public static int txt_version = 2131362541;
    public static int txt_wallet = 2131362542;
    public static int txt_wallet_balance = 2131362543;
    public static int txt_wallet_balance_title = 2131362544;
    public static int txt_wallet_payment = 2131362545;
    public static int txt_wifi = 2131362546;
    /**
     * This field holds the largest value in the file, 2131362562, which is still below the
     * smallest value in LayoutRes, 2131558428. Among the values shown, each class occupies its own
     * range with no overlap, so a value can be traced back to the one class that holds it.
     */
    public static int walletRechargeFragment = 2131362562;
}
