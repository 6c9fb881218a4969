/*
 * Keeps another name-to-int table whose values, from 2131951616 to 2131951671, rise in the same
 * order as the names.
 */
package app.resources;

public abstract class RawRes {
    public static int animate_win = 2131951616;
    public static int animation_failed = 2131951617;
    public static int animation_win = 2131951618;
    public static int animation_win_passed = 2131951619;
    public static int button = 2131951620;
    public static int ding = 2131951621;
    public static int do_ = 2131951622;
    public static int do_after = 2131951623;
    public static int do_si = 2131951624;
    public static int do_si_slow = 2131951625;
    public static int empty = 2131951626;
    public static int error = 2131951627;
    public static int fa = 2131951628;
    /**
     * full_do_do is 2131951630, two above fa at 2131951628. Values here also skip numbers, so a
     * field's position cannot be turned into its value by counting from the first entry.
     */
    public static int full_do_do = 2131951630;
    public static int game_over = 2131951631;
    public static int game_waiting = 2131951632;
    public static int game_win = 2131951633;
    public static int game_win_passed = 2131951634;
    public static int happy = 2131951635;
    public static int happy_sound = 2131951636;
    /**
     * The l_ entries run one, three, two, following spelling, with values 2131951638, 2131951639
     * and 2131951640 in that order.
     */
    public static int l_one = 2131951638;
    public static int l_three = 2131951639;
    public static int l_two = 2131951640;
    public static int la = 2131951641;
    public static int level_win = 2131951642;
    public static int loading = 2131951643;
    public static int lost_connection = 2131951644;
    public static int mi = 2131951645;
    public static int re = 2131951646;
    public static int re4 = 2131951647;
    public static int sad = 2131951648;
    public static int si = 2131951649;
    /**
     * The nineteen six_ fields hold consecutive values, 2131951650 through 2131951668. No field is
     * derived from another, so each one has to be edited on its own.
     */
    public static int six_c2_chang = 2131951650;
    public static int six_c2_sefid = 2131951651;
    public static int six_c_b = 2131951652;
    public static int six_d2_siah = 2131951653;
    public static int six_do_gerd = 2131951654;
    public static int six_do_siah = 2131951655;
    public static int six_fa_sefid = 2131951656;
    public static int six_fa_siah = 2131951657;
    public static int six_la_sefid = 2131951658;
    public static int six_la_siah = 2131951659;
    public static int six_mi_sefid = 2131951660;
    public static int six_mi_siah = 2131951661;
    public static int six_re_siah = 2131951662;
    public static int six_si_sefid = 2131951663;
    public static int six_si_siah = 2131951664;
    public static int six_sokute_sefid = 2131951665;
    public static int six_sokute_siah = 2131951666;
    public static int six_sol_sefid = 2131951667;
    public static int six_sol_siah = 2131951668;
    public static int sol = 2131951669;
    public static int update = 2131951670;
    public static int win = 2131951671;
}
