package com.gs.pianokeyboardlibrary;

/**
 * Raw resource IDs as int constants. Every pNN field from p01 through p88, with none skipped,
 * holds the value of over plus NN. For example, p48 is 2131820546 + 48 = 2131820594. The fields
 * finish, keep, over, start and zeus_keep_res_live fall outside that run, and any code that
 * computes a note ID from its number relies on this spacing.
 */
public final class R$raw {
    /**
     * Fields declared here without an initializer are blank finals. Java requires the static block
     * below to assign each one exactly once, so a field added here without an assignment there
     * will not compile.
     */
    public static final int p48;
    public static final int p49;
    public static final int p44;
    public static final int p45;
    public static final int p46;
    public static final int p47;
    public static final int p40;
    public static final int p41;
    public static final int p42;
    public static final int p43;
    public static final int start;
    public static final int p18;
    public static final int p19;
    public static final int p14;
    public static final int p15;
    public static final int p16;
    public static final int p17;
    public static final int p10;
    public static final int p11;
    public static final int p12;
    public static final int p13;
    public static final int p87;
    public static final int p86;
    public static final int p85;
    public static final int p84;
    public static final int p83;
    public static final int p82;
    public static final int p81;
    public static final int p80;
    public static final int p08;
    public static final int p09;
    public static final int p04;
    public static final int p05;
    public static final int p06;
    public static final int p07;
    public static final int p01;
    public static final int p02;
    public static final int p03;
    public static final int p76;
    public static final int p78;
    public static final int p79;
    public static final int p72;
    public static final int p73;
    public static final int p74;
    public static final int p75;
    public static final int p54;
    public static final int p55;
    public static final int p56;
    public static final int p57;
    public static final int p50;
    public static final int p51;
    public static final int p52;
    public static final int p53;
    public static final int p58;
    public static final int p59;
    public static final int finish;
    public static final int p31;
    public static final int p38;
    public static final int p39;
    public static final int p88;
    public static final int p30;
    public static final int p36;
    public static final int p37;
    public static final int p34;
    public static final int p29;
    public static final int p22;
    public static final int p23;
    public static final int p20;
    public static final int p21;
    public static final int p26;
    public static final int p27;
    public static final int p24;
    public static final int p25;
    public static final int over;
    public static final int p69;
    public static final int p68;
    public static final int p61;
    public static final int p60;
    public static final int p63;
    public static final int p62;
    public static final int p65;
    public static final int p64;
    public static final int p67;
    public static final int p66;
    public static final int p71;
    public static final int p70;
    public static final int p35;
    /**
     * keep and zeus_keep_res_live have constant initializers, so the compiler copies their values
     * into calling classes, and changing them means rebuilding those callers. The blank finals are
     * instead read from this class at run time.
     */
    public static final int keep = 2131820545;
    public static final int p28;
    public static final int p32;
    public static final int p33;
    public static final int p77;
    public static final int zeus_keep_res_live = 2131820636;
    
    static {
        // The order of assignment here has no effect, since the whole block runs during class
        // initialization before any of these fields can be read from outside.
        p48 = 2131820594;
        p49 = 2131820595;
        p28 = 2131820574;
        p44 = 2131820590;
        p46 = 2131820592;
        p45 = 2131820591;
        p47 = 2131820593;
        p40 = 2131820586;
        p42 = 2131820588;
        p41 = 2131820587;
        p43 = 2131820589;
        p19 = 2131820565;
        p18 = 2131820564;
        p15 = 2131820561;
        p14 = 2131820560;
        p17 = 2131820563;
        p16 = 2131820562;
        p11 = 2131820557;
        p10 = 2131820556;
        p13 = 2131820559;
        p12 = 2131820558;
        p09 = 2131820555;
        p86 = 2131820632;
        p87 = 2131820633;
        p84 = 2131820630;
        p85 = 2131820631;
        p82 = 2131820628;
        p83 = 2131820629;
        p80 = 2131820626;
        p81 = 2131820627;
        p08 = 2131820554;
        p07 = 2131820553;
        p06 = 2131820552;
        p05 = 2131820551;
        p04 = 2131820550;
        p03 = 2131820549;
        p02 = 2131820548;
        p01 = 2131820547;
        p59 = 2131820605;
        p58 = 2131820604;
        p51 = 2131820597;
        p50 = 2131820596;
        p53 = 2131820599;
        p52 = 2131820598;
        finish = 2131820544;
        p55 = 2131820601;
        p54 = 2131820600;
        p57 = 2131820603;
        p56 = 2131820602;
        p30 = 2131820576;
        p31 = 2131820577;
        p21 = 2131820567;
        p29 = 2131820575;
        p88 = 2131820634;
        p37 = 2131820583;
        p23 = 2131820569;
        p38 = 2131820584;
        p36 = 2131820582;
        p34 = 2131820580;
        p24 = 2131820570;
        p25 = 2131820571;
        p26 = 2131820572;
        p27 = 2131820573;
        p20 = 2131820566;
        over = 2131820546;
        p22 = 2131820568;
        p63 = 2131820609;
        p62 = 2131820608;
        p65 = 2131820611;
        p64 = 2131820610;
        p67 = 2131820613;
        p66 = 2131820612;
        p68 = 2131820614;
        p69 = 2131820615;
        start = 2131820635;
        p60 = 2131820606;
        p61 = 2131820607;
        p76 = 2131820622;
        p77 = 2131820623;
        p78 = 2131820624;
        p79 = 2131820625;
        p72 = 2131820618;
        p73 = 2131820619;
        p35 = 2131820581;
        p74 = 2131820620;
        p75 = 2131820621;
        p70 = 2131820616;
        p71 = 2131820617;
        p33 = 2131820579;
        p32 = 2131820578;
        p39 = 2131820585;
    }

    /**
     * No instances are allowed; the class only carries static IDs.
     */
    private R$raw() {}
}
