/*
 * Maps names to static, non-final int values in the same way as the other tables in this package,
 * spanning 2131558428 to 2131558560 with names and values both ascending.
 */
package app.resources;

public abstract class LayoutRes {
    public static int activity_login = 2131558428;
    public static int activity_login_code = 2131558429;
    public static int activity_main = 2131558430;
    public static int activity_register = 2131558431;
    public static int activity_routing = 2131558432;
    public static int adapter_faqs = 2131558433;
    public static int adapter_packages = 2131558434;
    public static int adapter_transactions = 2131558435;
    /**
     * custom_tb is 2131558437 while the entry before it is 2131558435, so even neighbouring
     * entries can differ by more than one.
     */
    public static int custom_tb = 2131558437;
    public static int dialog_confirmation_request = 2131558453;
    public static int dialog_connection = 2131558454;
    public static int dialog_step = 2131558455;
    public static int dialog_transaction = 2131558456;
    public static int fragment_about_us = 2131558469;
    public static int fragment_account = 2131558470;
    public static int fragment_cash = 2131558471;
    public static int fragment_faqs = 2131558472;
    public static int fragment_game_step_five = 2131558473;
    public static int fragment_game_step_four = 2131558474;
    public static int fragment_game_step_one = 2131558475;
    public static int fragment_game_step_six = 2131558476;
    public static int fragment_game_step_three = 2131558477;
    public static int fragment_game_step_two = 2131558478;
    public static int fragment_game_test = 2131558479;
    public static int fragment_help = 2131558480;
    public static int fragment_home = 2131558481;
    public static int fragment_package = 2131558482;
    public static int fragment_profile = 2131558483;
    public static int fragment_steps = 2131558484;
    public static int fragment_support = 2131558485;
    public static int fragment_tac = 2131558486;
    public static int fragment_wallet_recharge = 2131558487;
    public static int load_more = 2131558490;
    /**
     * slider_game jumps from 2131558490 on load_more to 2131558560, a gap of 70. Entries cannot be
     * counted by subtracting the first value from a later one.
     */
    public static int slider_game = 2131558560;
}
