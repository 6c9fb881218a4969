/*
 * Holds the largest of these name-to-int tables, giving each name a distinct value between
 * 2132017152 and 2132017514. As in the other tables, the fields are public, static and not final,
 * so any class can read them by name and can also overwrite them at run time. Names sort by
 * character and values rise with them, so the first name has the lowest value and the last name
 * the highest.
 */
package app.resources;

/**
 * Only int values are stored here; no text appears in this class. Reading a field gives a number,
 * not a string.
 */
public abstract class StringRes {
    /**
     * a_title opens the table at 2132017152, and the next field, acc_about_us, is 2132017180, a
     * gap of 28. Gaps vary throughout the table, so no field equals the first value plus its
     * index.
     */
    public static int a_title = 2132017152;
    public static int acc_about_us = 2132017180;
    public static int acc_exit = 2132017181;
    public static int acc_faq = 2132017182;
    public static int acc_profile = 2132017183;
    public static int acc_support = 2132017184;
    public static int acc_tac = 2132017185;
    public static int acc_wallet = 2132017186;
    public static int amount_package_title = 2132017187;
    public static int amount_payable_title = 2132017188;
    public static int amount_title = 2132017189;
    public static int amount_type_title = 2132017190;
    public static int amounts_are_in_rials = 2132017191;
    public static int app_name = 2132017193;
    public static int b_title = 2132017195;
    public static int balance_title = 2132017196;
    public static int balance_wallet_title = 2132017197;
    public static int bank_type_title = 2132017198;
    public static int c_title = 2132017205;
    public static int cancel_title = 2132017213;
    /**
     * Despite its long name, this field holds only an int, 2132017218, like every other field
     * here.
     */
    public static int com_google_firebase_crashlytics_mapping_file_id = 2132017218;
    public static int complete_register = 2132017237;
    public static int confirm = 2132017238;
    public static int connection_setting_title = 2132017239;
    public static int connection_title = 2132017240;
    public static int contact_us_desc = 2132017241;
    public static int contact_us_title = 2132017242;
    public static int d_title = 2132017243;
    public static int date_title = 2132017244;
    public static int default_web_client_id = 2132017245;
    public static int deposit_title = 2132017246;
    public static int discount_title = 2132017248;
    public static int do_title = 2132017249;
    public static int drag_to_color = 2132017250;
    public static int e_title = 2132017251;
    public static int empty_list_title = 2132017252;
    public static int enough = 2132017253;
    public static int error_response_desc = 2132017256;
    public static int error_title = 2132017257;
    public static int exit = 2132017258;
    /**
     * f_title is 2132017313 while exit before it is 2132017258, a gap of 55. This is one of the
     * wider jumps in the table.
     */
    public static int f_title = 2132017313;
    public static int fa_title = 2132017314;
    public static int faa_title = 2132017315;
    public static int first_name = 2132017319;
    public static int g_title = 2132017320;
    public static int game_over = 2132017321;
    public static int game_win = 2132017322;
    public static int game_win_passed = 2132017323;
    public static int gcm_defaultSenderId = 2132017324;
    public static int google_api_key = 2132017325;
    public static int google_app_id = 2132017326;
    public static int google_crash_reporting_api_key = 2132017327;
    public static int google_storage_bucket = 2132017328;
    public static int http_error_title = 2132017330;
    public static int increase_credit = 2132017332;
    public static int increase_credit_title = 2132017333;
    public static int increase_wallet_credit_title = 2132017334;
    public static int input_empty_code = 2132017335;
    public static int input_empty_first_name = 2132017336;
    public static int input_empty_last_name = 2132017337;
    public static int input_empty_mobile_number = 2132017338;
    public static int key_sol_title = 2132017343;
    public static int la_title = 2132017344;
    public static int laa_title = 2132017345;
    public static int last_name = 2132017346;
    public static int law_no = 2132017347;
    public static int lets_go = 2132017348;
    public static int level_title = 2132017349;
    public static int logout_desc = 2132017350;
    /**
     * me_title at 2132017389 follows logout_desc at 2132017350, a gap of 39.
     */
    public static int me_title = 2132017389;
    public static int mi_title = 2132017390;
    public static int mobile_data_title = 2132017391;
    public static int mobile_number = 2132017392;
    public static int mobile_number_title = 2132017393;
    /**
     * no_item at 2132017458 follows mobile_number_title at 2132017393, a gap of 65.
     */
    public static int no_item = 2132017458;
    public static int not_enough = 2132017459;
    public static int not_found = 2132017460;
    public static int not_have = 2132017461;
    public static int not_purchase = 2132017462;
    public static int online_payment_title = 2132017464;
    public static int otp_send = 2132017465;
    public static int package_buy_title = 2132017466;
    public static int pay_type_title = 2132017472;
    public static int project_id = 2132017474;
    public static int r_title = 2132017475;
    public static int re_title = 2132017476;
    public static int reload_title = 2132017477;
    public static int remove_title = 2132017478;
    public static int retry = 2132017479;
    public static int retry_title = 2132017480;
    public static int rial = 2132017481;
    public static int send = 2132017486;
    public static int send_again_code = 2132017487;
    public static int send_code_title = 2132017488;
    public static int si_title = 2132017489;
    /**
     * sii_title is 2132017492, three above si_title at 2132017489, even though the two are
     * adjacent in the list.
     */
    public static int sii_title = 2132017492;
    public static int sol_title = 2132017493;
    public static int sool_title = 2132017494;
    public static int status = 2132017495;
    public static int subject_email_title = 2132017497;
    public static int success_title = 2132017498;
    public static int tab_account = 2132017499;
    public static int tab_cash = 2132017500;
    public static int tab_help = 2132017501;
    public static int tab_home = 2132017502;
    public static int tab_levels = 2132017503;
    public static int tac_title = 2132017504;
    public static int toman = 2132017505;
    public static int trace_number_title = 2132017506;
    public static int transaction_history_title = 2132017507;
    public static int two_title = 2132017508;
    public static int unsuccessful_title = 2132017509;
    public static int update_profile_success_title = 2132017510;
    public static int wallet_balance_title = 2132017511;
    public static int wallet_payment_title = 2132017512;
    public static int wifi_title = 2132017513;
    /**
     * This last field has the highest value in the table, 2132017514, which is still below the
     * lowest value in StyleRes, 2132082808.
     */
    public static int wrong_drag_game = 2132017514;
}
