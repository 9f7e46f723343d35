/*
 * Holds integer identifiers for Android resources in seven nested holder classes. Each holder has
 * plain public static int fields set from decimal literals. Nothing here computes anything: other
 * code reads a value directly as ResourceIds.GroupName.field. Each name worked through below ends
 * in the eight hex digits of its own value, packed in Android's 0xPPTTEEEE layout, so the second
 * byte is shared within a group and differs between groups. Each holder is initialized on its own
 * the first time one of its fields is read, and no field depends on another, so declaration order
 * carries no meaning.
 */
package app.codec;

/**
 * Android resource identifiers, one nested class per resource type.
 */
public final class ResourceIds {
    /**
     * Private and empty, so no code outside this class can create an instance, and the final
     * modifier on the class rules out subclasses. Together they leave the outer class as a
     * namespace for the nested groups only. Reading a field of a nested group does not initialize
     * this outer class, because each nested class is a separate class with its own initialization.
     */
    private ResourceIds() {
    }

    /**
     * Every field name here starts with 7f06, so the packed type byte is 0x06. The base value is
     * 0x7f060000, which is 2130706432 + 6 × 65536 = 2131099648. A field's value is that base plus
     * the last four hex digits of its name read as a number. The named entries run from 0x0019 to
     * 0x01f7 with gaps. They are listed in no numeric order, so finding a value means scanning or
     * sorting, not relying on position.
     */
    public static final class IdsGroupOne {
        /**
         * Worked example: the suffix 0x0090 is 144, and 2131099648 + 144 = 2131099792, the literal
         * assigned here. Shifting the value right by 16 and masking with 0xff gives back 6, the
         * type byte, while masking with 0xffff gives back 144, the entry. The field is static but
         * not final, so it is not a constant expression. Callers read it at run time instead of
         * having the number copied into their own class files, and it cannot be used as a case
         * label in a switch.
         */
        public static int res_7f060090 = 2131099792;
        /**
         * The suffix 0x00fe is 254, and 2131099648 + 254 = 2131099902. The hex in the name and the
         * decimal literal are the only link between the two that this class shows. Changing the
         * literal without renaming the field, or the reverse, leaves a name that no longer
         * describes its number, and nothing in the class would reject the mismatch.
         */
        public static int res_7f0600fe = 2131099902;
        /**
         * The suffix 0x01b1 is 1 × 256 + 11 × 16 + 1 = 433, and 2131099648 + 433 = 2131100081.
         * Entries of 0x100 and above use the upper of the two entry bytes, here 1. The same entry
         * number 0x01b1 also appears in the sixth group with a different value, because the type
         * byte differs.
         */
        public static int res_7f0601b1 = 2131100081;
        public static int res_7f0601f3 = 2131100147;
        public static int res_7f0600b8 = 2131099832;
        public static int res_7f0601c9 = 2131100105;
        public static int res_7f0600db = 2131099867;
        public static int res_7f060055 = 2131099733;
        /**
         * The suffix 0x00ff gives 2131099648 + 255 = 2131099903. The entry 0x0100, declared much
         * further down, gives 2131099904, exactly one more. The entry part is a single 16-bit
         * number, not two separate bytes, so stepping past 0xff simply carries into the upper
         * entry byte.
         */
        public static int res_7f0600ff = 2131099903;
        /**
         * The suffix 0x001f is 31, and 2131099648 + 31 = 2131099679. Entries 0x001c through 0x001f
         * all have fields in this group but are declared in scattered places. The contiguous runs
         * in the entry numbers cannot be seen from the declaration order.
         */
        public static int res_7f06001f = 2131099679;
        public static int res_7f060178 = 2131100024;
        public static int res_7f060149 = 2131099977;
        public static int res_7f060028 = 2131099688;
        public static int res_7f060072 = 2131099762;
        public static int res_7f060199 = 2131100057;
        public static int res_7f060053 = 2131099731;
        public static int res_7f0600ec = 2131099884;
        public static int res_7f0600f8 = 2131099896;
        public static int res_7f0601d5 = 2131100117;
        public static int res_7f06008d = 2131099789;
        public static int res_7f0600f2 = 2131099890;
        public static int res_7f0600cf = 2131099855;
        public static int res_7f06009f = 2131099807;
        public static int res_7f0601de = 2131100126;
        public static int res_7f06009e = 2131099806;
        public static int res_7f0600f0 = 2131099888;
        public static int res_7f0600f3 = 2131099891;
        public static int res_7f060192 = 2131100050;
        public static int res_7f0601b9 = 2131100089;
        public static int res_7f06019a = 2131100058;
        public static int res_7f060195 = 2131100053;
        public static int res_7f06017a = 2131100026;
        public static int res_7f060051 = 2131099729;
        public static int res_7f06017d = 2131100029;
        public static int res_7f0600ba = 2131099834;
        public static int res_7f06002f = 2131099695;
        public static int res_7f0600b9 = 2131099833;
        public static int res_7f0601d3 = 2131100115;
        public static int res_7f0601a4 = 2131100068;
        public static int res_7f060048 = 2131099720;
        public static int res_7f060177 = 2131100023;
        public static int res_7f060095 = 2131099797;
        public static int res_7f0600e7 = 2131099879;
        public static int res_7f060193 = 2131100051;
        public static int res_7f06019e = 2131100062;
        public static int res_7f06005c = 2131099740;
        public static int res_7f060091 = 2131099793;
        /**
         * This is the largest entry named in this group. 0x01f7 is 503, and 2131099648 + 503 =
         * 2131100151. The entry field is 16 bits wide, so even entry 0xffff would stay inside the
         * 0x06 block: 2131099648 + 65535 = 2131165183, one below 0x7f070000 = 2131165184, where
         * the next type byte would begin.
         */
        public static int res_7f0601f7 = 2131100151;
        public static int res_7f060071 = 2131099761;
        public static int res_7f0601c4 = 2131100100;
        /**
         * The suffix 0x0100 is 256, and 2131099648 + 256 = 2131099904. This is the first entry in
         * this group whose upper entry byte is non-zero. Reading the value back with value &
         * 0xffff gives 256, not 0, which only holds because the mask keeps both entry bytes.
         */
        public static int res_7f060100 = 2131099904;
        public static int res_7f0601f4 = 2131100148;
        public static int res_7f0601dd = 2131100125;
        public static int res_7f06016e = 2131100014;
        public static int res_7f0600e9 = 2131099881;
        public static int res_7f0600bc = 2131099836;
        public static int res_7f0601a3 = 2131100067;
        public static int res_7f060174 = 2131100020;
        public static int res_7f0601bf = 2131100095;
        public static int res_7f0600c0 = 2131099840;
        public static int res_7f06019c = 2131100060;
        public static int res_7f06016c = 2131100012;
        public static int res_7f06001e = 2131099678;
        public static int res_7f0600a1 = 2131099809;
        public static int res_7f0601a6 = 2131100070;
        public static int res_7f0600cc = 2131099852;
        public static int res_7f060077 = 2131099767;
        public static int res_7f0601ef = 2131100143;
        public static int res_7f060073 = 2131099763;
        public static int res_7f060194 = 2131100052;
        public static int res_7f0601bd = 2131100093;
        public static int res_7f0600fd = 2131099901;
        public static int res_7f06006d = 2131099757;
        public static int res_7f0601c5 = 2131100101;
        public static int res_7f0601d4 = 2131100116;
        public static int res_7f06005e = 2131099742;
        public static int res_7f06004a = 2131099722;
        public static int res_7f0601d6 = 2131100118;
        public static int res_7f060050 = 2131099728;
        public static int res_7f0600c1 = 2131099841;
        public static int res_7f0600da = 2131099866;
        public static int res_7f0601c2 = 2131100098;
        public static int res_7f0601c8 = 2131100104;
        public static int res_7f06017e = 2131100030;
        public static int res_7f0600d3 = 2131099859;
        public static int res_7f0600f7 = 2131099895;
        public static int res_7f0600b4 = 2131099828;
        public static int res_7f0600dc = 2131099868;
        public static int res_7f0600ee = 2131099886;
        public static int res_7f0600d1 = 2131099857;
        public static int res_7f060056 = 2131099734;
        public static int res_7f0600e4 = 2131099876;
        public static int res_7f0601e1 = 2131100129;
        public static int res_7f060189 = 2131100041;
        public static int res_7f06005d = 2131099741;
        /**
         * This is the smallest entry named in this group. 0x0019 is 25, and 2131099648 + 25 =
         * 2131099673. No field here has a value below 2131099673. That still leaves room for lower
         * entries in the 0x06 block, down to the base 2131099648 itself.
         */
        public static int res_7f060019 = 2131099673;
        public static int res_7f06002b = 2131099691;
        public static int res_7f060092 = 2131099794;
        public static int res_7f0600d9 = 2131099865;
        public static int res_7f060185 = 2131100037;
        public static int res_7f0600e5 = 2131099877;
        public static int res_7f0600ce = 2131099854;
        public static int res_7f060186 = 2131100038;
        public static int res_7f0600d4 = 2131099860;
        public static int res_7f0601c6 = 2131100102;
        public static int res_7f0601f1 = 2131100145;
        public static int res_7f0600ed = 2131099885;
        public static int res_7f0600f6 = 2131099894;
        public static int res_7f06016b = 2131100011;
        public static int res_7f0601b5 = 2131100085;
        public static int res_7f06008c = 2131099788;
        public static int res_7f0600a2 = 2131099810;
        public static int res_7f06005a = 2131099738;
        public static int res_7f0601e0 = 2131100128;
        public static int res_7f0600fb = 2131099899;
        public static int res_7f060172 = 2131100018;
        public static int res_7f060058 = 2131099736;
        public static int res_7f0600b7 = 2131099831;
        public static int res_7f060029 = 2131099689;
        public static int res_7f060093 = 2131099795;
        public static int res_7f0600b5 = 2131099829;
        public static int res_7f060176 = 2131100022;
        public static int res_7f0601a5 = 2131100069;
        public static int res_7f0600df = 2131099871;
        public static int res_7f060070 = 2131099760;
        public static int res_7f060074 = 2131099764;
        public static int res_7f060197 = 2131100055;
        public static int res_7f06006e = 2131099758;
        public static int res_7f0601aa = 2131100074;
        public static int res_7f0601f0 = 2131100144;
        public static int res_7f0601ac = 2131100076;
        public static int res_7f0601d7 = 2131100119;
        public static int res_7f06016a = 2131100010;
        public static int res_7f0600bb = 2131099835;
        public static int res_7f0600f9 = 2131099897;
        /**
         * The suffix 0x014b is 331, and 2131099648 + 331 = 2131099979. The neighbouring entries
         * 0x014a (2131099978) and 0x014c (2131099980) are declared far from this line yet differ
         * from it by exactly 1. Values stay consistent only through the name-to-number rule, not
         * through their placement in the source.
         */
        public static int res_7f06014b = 2131099979;
        public static int res_7f06008e = 2131099790;
        public static int res_7f06001c = 2131099676;
        public static int res_7f0600e0 = 2131099872;
        public static int res_7f0601a0 = 2131100064;
        public static int res_7f0601c7 = 2131100103;
        public static int res_7f0600d0 = 2131099856;
        public static int res_7f0601da = 2131100122;
        public static int res_7f060198 = 2131100056;
        public static int res_7f0600e2 = 2131099874;
        public static int res_7f0600cb = 2131099851;
        public static int res_7f0601c0 = 2131100096;
        public static int res_7f0601b2 = 2131100082;
        public static int res_7f0600fc = 2131099900;
        public static int res_7f060076 = 2131099766;
        public static int res_7f060188 = 2131100040;
        public static int res_7f0600de = 2131099870;
        public static int res_7f06014c = 2131099980;
        public static int res_7f06001d = 2131099677;
        public static int res_7f060078 = 2131099768;
        public static int res_7f06008a = 2131099786;
        public static int res_7f0601b6 = 2131100086;
        public static int res_7f0600ef = 2131099887;
        public static int res_7f06007e = 2131099774;
        public static int res_7f0601ba = 2131100090;
        public static int res_7f0601b7 = 2131100087;
        public static int res_7f060075 = 2131099765;
        public static int res_7f0601bb = 2131100091;
        public static int res_7f06019d = 2131100061;
        public static int res_7f06008b = 2131099787;
        public static int res_7f06017b = 2131100027;
        public static int res_7f060196 = 2131100054;
        public static int res_7f0600cd = 2131099853;
        public static int res_7f060179 = 2131100025;
        public static int res_7f060069 = 2131099753;
        public static int res_7f0600bf = 2131099839;
        public static int res_7f0600dd = 2131099869;
        /**
         * The suffix 0x014a is 330, and 2131099648 + 330 = 2131099978. Together with 0x014b and
         * 0x014c this forms a run of three consecutive values. Each field still holds its own
         * literal, so editing one of them never shifts the others.
         */
        public static int res_7f06014a = 2131099978;
        public static int res_7f0601b4 = 2131100084;
        public static int res_7f0600d8 = 2131099864;
        public static int res_7f0601ab = 2131100075;
        public static int res_7f0600a0 = 2131099808;
        public static int res_7f06016d = 2131100013;
        public static int res_7f0601d1 = 2131100113;
        public static int res_7f0600d5 = 2131099861;
        public static int res_7f0601f2 = 2131100146;
        public static int res_7f06004b = 2131099723;
        public static int res_7f060173 = 2131100019;
        public static int res_7f0600f1 = 2131099889;
        public static int res_7f0600f5 = 2131099893;
        public static int res_7f0601a9 = 2131100073;
        public static int res_7f0600b6 = 2131099830;
        public static int res_7f0601c1 = 2131100097;
        public static int res_7f0601f6 = 2131100150;
        public static int res_7f060187 = 2131100039;
        public static int res_7f06005b = 2131099739;
        public static int res_7f0601a1 = 2131100065;
        public static int res_7f060094 = 2131099796;
        public static int res_7f06006a = 2131099754;
        public static int res_7f0600a3 = 2131099811;
        public static int res_7f0601be = 2131100094;
        public static int res_7f0601bc = 2131100092;
        public static int res_7f0600e8 = 2131099880;
        public static int res_7f0601ca = 2131100106;
        public static int res_7f0600a9 = 2131099817;
        public static int res_7f0600e6 = 2131099878;
        public static int res_7f06008f = 2131099791;
        public static int res_7f0601df = 2131100127;
        public static int res_7f06006f = 2131099759;
        public static int res_7f0600e1 = 2131099873;
        public static int res_7f060054 = 2131099732;
        public static int res_7f060046 = 2131099718;
        public static int res_7f0600a8 = 2131099816;
        public static int res_7f0601b3 = 2131100083;
        public static int res_7f06019f = 2131100063;
        public static int res_7f06002a = 2131099690;
        public static int res_7f060052 = 2131099730;
        public static int res_7f0601f5 = 2131100149;
        public static int res_7f060047 = 2131099719;
        public static int res_7f0601a2 = 2131100066;
        public static int res_7f060049 = 2131099721;
        public static int res_7f0600f4 = 2131099892;
        public static int res_7f06002c = 2131099692;
        public static int res_7f06017c = 2131100028;
        public static int res_7f0601b8 = 2131100088;
        public static int res_7f0601c3 = 2131100099;
        public static int res_7f0600d2 = 2131099858;
        public static int res_7f0600c2 = 2131099842;

        /**
         * Blocks instances, so the fields are reached only through the class name. The fields are
         * static and not final, so an assignment made through that name changes the value every
         * later reader in the same class loader sees. A value written after initialization by one
         * thread is visible to reads in other threads only if the writing and reading code provide
         * a happens-before edge, since the fields are not volatile.
         */
        private IdsGroupOne() {
        }
    }

    /**
     * Every name here starts with 7f08, so the type byte is 0x08. The base is 2130706432 + 8 ×
     * 65536 = 2131230720. That is 131072 above the first group's base, since the type bytes differ
     * by two. The ten fields name entries 0x015d through 0x0165, nine in a row, plus 0x016f, and
     * no field covers 0x0166 through 0x016e.
     */
    public static final class IdsGroupTwo {
        /**
         * The suffix 0x0161 is 353, and 2131230720 + 353 = 2131231073. Within this small group the
         * values 2131231069 through 2131231077 are all present, so a loop from the lowest to the
         * highest of those nine would hit a declared field at each step.
         */
        public static int res_7f080161 = 2131231073;
        public static int res_7f080162 = 2131231074;
        public static int res_7f080160 = 2131231072;
        /**
         * This is the lowest entry in this group. 0x015d is 349, and 2131230720 + 349 =
         * 2131231069. Shifting right by 16 and masking with 0xff gives 8, which separates this
         * value from any entry with the same number in another group.
         */
        public static int res_7f08015d = 2131231069;
        public static int res_7f080165 = 2131231077;
        public static int res_7f080163 = 2131231075;
        public static int res_7f08015e = 2131231070;
        /**
         * The suffix 0x015f is 351, and 2131230720 + 351 = 2131231071. It sits between 0x015e
         * (2131231070) and 0x0160 (2131231072), declared just above and below it. Together they
         * show the one-per-step spacing of the run.
         */
        public static int res_7f08015f = 2131231071;
        public static int res_7f080164 = 2131231076;
        /**
         * This is the highest entry in this group. 0x016f is 367, and 2131230720 + 367 =
         * 2131231087. The next-lower field in this group is 0x0165 at 2131231077, a gap of 10
         * values with no field in between.
         */
        public static int res_7f08016f = 2131231087;

        /**
         * Keeps the group from being instantiated. Its fields are read as IdsGroupTwo.name, and
         * reading any one of them initializes this class and sets all ten fields from their
         * literals at once.
         */
        private IdsGroupTwo() {
        }
    }

    /**
     * Names here start with 7f0a, so the type byte is 0x0a, which is 10. The base is 2130706432 +
     * 10 × 65536 = 2131361792. The named entries run from 0x000a up to 0x0429, well past 0xff, so
     * many values here use both entry bytes. As in the other groups, the fields are not in numeric
     * order.
     */
    public static final class IdsGroupThree {
        /**
         * The suffix 0x00fd is 253, and 2131361792 + 253 = 2131362045. Its neighbours 0x00fc,
         * 0x00fe and 0x00ff also have fields, and so does 0x0100 to 2131362048. A run of
         * consecutive values therefore crosses from the lower entry byte into the upper one
         * without a break.
         */
        public static int res_7f0a00fd = 2131362045;
        public static int res_7f0a01dd = 2131362269;
        /**
         * The suffix 0x0343 is 3 × 256 + 4 × 16 + 3 = 835, and 2131361792 + 835 = 2131362627.
         * Masking the value with 0xffff returns 835. Masking with 0xff alone would return only
         * 0x43, which is 67, and lose the upper entry byte.
         */
        public static int res_7f0a0343 = 2131362627;
        public static int res_7f0a03b2 = 2131362738;
        public static int res_7f0a0118 = 2131362072;
        public static int res_7f0a0424 = 2131362852;
        public static int res_7f0a03c0 = 2131362752;
        public static int res_7f0a0387 = 2131362695;
        public static int res_7f0a0192 = 2131362194;
        public static int res_7f0a00ba = 2131361978;
        public static int res_7f0a01de = 2131362270;
        /**
         * The suffix 0x004d is 77, and 2131361792 + 77 = 2131361869. Entry 0x004c, declared much
         * lower in this group, holds 2131361868. The value alone decides adjacency; the position
         * in the list does not.
         */
        public static int res_7f0a004d = 2131361869;
        public static int res_7f0a021b = 2131362331;
        public static int res_7f0a01e1 = 2131362273;
        public static int res_7f0a007f = 2131361919;
        public static int res_7f0a00e0 = 2131362016;
        public static int res_7f0a0314 = 2131362580;
        public static int res_7f0a00b1 = 2131361969;
        public static int res_7f0a041d = 2131362845;
        public static int res_7f0a0406 = 2131362822;
        public static int res_7f0a01ac = 2131362220;
        public static int res_7f0a01ca = 2131362250;
        public static int res_7f0a03e3 = 2131362787;
        public static int res_7f0a038e = 2131362702;
        public static int res_7f0a0420 = 2131362848;
        public static int res_7f0a00f6 = 2131362038;
        public static int res_7f0a01bf = 2131362239;
        public static int res_7f0a03ba = 2131362746;
        public static int res_7f0a014b = 2131362123;
        public static int res_7f0a0104 = 2131362052;
        public static int res_7f0a0395 = 2131362709;
        public static int res_7f0a03bb = 2131362747;
        public static int res_7f0a0103 = 2131362051;
        public static int res_7f0a03e6 = 2131362790;
        public static int res_7f0a01bd = 2131362237;
        public static int res_7f0a01c0 = 2131362240;
        public static int res_7f0a02e7 = 2131362535;
        public static int res_7f0a035a = 2131362650;
        public static int res_7f0a0316 = 2131362582;
        public static int res_7f0a0308 = 2131362568;
        public static int res_7f0a021d = 2131362333;
        public static int res_7f0a00af = 2131361967;
        public static int res_7f0a02dc = 2131362524;
        public static int res_7f0a011d = 2131362077;
        public static int res_7f0a0401 = 2131362817;
        public static int res_7f0a00a1 = 2131361953;
        public static int res_7f0a011b = 2131362075;
        public static int res_7f0a038b = 2131362699;
        public static int res_7f0a0335 = 2131362613;
        public static int res_7f0a00a4 = 2131361956;
        public static int res_7f0a0212 = 2131362322;
        public static int res_7f0a03be = 2131362750;
        public static int res_7f0a0102 = 2131362050;
        public static int res_7f0a01a9 = 2131362217;
        public static int res_7f0a02ec = 2131362540;
        public static int res_7f0a0322 = 2131362594;
        public static int res_7f0a00c6 = 2131361990;
        public static int res_7f0a00fe = 2131362046;
        public static int res_7f0a03b7 = 2131362743;
        public static int res_7f0a00df = 2131362015;
        public static int res_7f0a037c = 2131362684;
        public static int res_7f0a01e0 = 2131362272;
        public static int res_7f0a03b4 = 2131362740;
        public static int res_7f0a0392 = 2131362706;
        public static int res_7f0a0207 = 2131362311;
        public static int res_7f0a01ab = 2131362219;
        public static int res_7f0a03e4 = 2131362788;
        public static int res_7f0a0120 = 2131362080;
        public static int res_7f0a0333 = 2131362611;
        public static int res_7f0a020d = 2131362317;
        public static int res_7f0a0366 = 2131362662;
        public static int res_7f0a0123 = 2131362083;
        public static int res_7f0a031b = 2131362587;
        public static int res_7f0a0204 = 2131362308;
        public static int res_7f0a004c = 2131361868;
        public static int res_7f0a0106 = 2131362054;
        public static int res_7f0a0339 = 2131362617;
        public static int res_7f0a0141 = 2131362113;
        public static int res_7f0a00ee = 2131362030;
        public static int res_7f0a03a2 = 2131362722;
        public static int res_7f0a00e1 = 2131362017;
        public static int res_7f0a0302 = 2131362562;
        public static int res_7f0a035f = 2131362655;
        public static int res_7f0a01dc = 2131362268;
        public static int res_7f0a00d3 = 2131362003;
        public static int res_7f0a037d = 2131362685;
        public static int res_7f0a038c = 2131362700;
        public static int res_7f0a00ca = 2131361994;
        public static int res_7f0a00a8 = 2131361960;
        public static int res_7f0a03ea = 2131362794;
        public static int res_7f0a038f = 2131362703;
        public static int res_7f0a00aa = 2131361962;
        public static int res_7f0a012a = 2131362090;
        public static int res_7f0a018e = 2131362190;
        public static int res_7f0a037a = 2131362682;
        public static int res_7f0a0380 = 2131362688;
        public static int res_7f0a02dd = 2131362525;
        public static int res_7f0a0154 = 2131362132;
        public static int res_7f0a01c4 = 2131362244;
        public static int res_7f0a010e = 2131362062;
        public static int res_7f0a0403 = 2131362819;
        public static int res_7f0a0193 = 2131362195;
        public static int res_7f0a01ae = 2131362222;
        public static int res_7f0a0151 = 2131362129;
        public static int res_7f0a00bb = 2131361979;
        public static int res_7f0a01a5 = 2131362213;
        public static int res_7f0a039f = 2131362719;
        public static int res_7f0a02e5 = 2131362533;
        public static int res_7f0a00c8 = 2131361992;
        /**
         * This is the smallest entry named in this group. 0x000a is 10, and 2131361792 + 10 =
         * 2131361802. The entry number happens to equal the type byte 0x0a. They occupy different
         * bytes of the value, so masking with 0xffff and extracting bits 16 to 23 both give 10
         * here, for different reasons.
         */
        public static int res_7f0a000a = 2131361802;
        public static int res_7f0a008d = 2131361933;
        public static int res_7f0a00ff = 2131362047;
        public static int res_7f0a03bf = 2131362751;
        public static int res_7f0a018d = 2131362189;
        public static int res_7f0a02de = 2131362526;
        public static int res_7f0a01a6 = 2131362214;
        public static int res_7f0a014a = 2131362122;
        public static int res_7f0a02e1 = 2131362529;
        public static int res_7f0a0155 = 2131362133;
        public static int res_7f0a037e = 2131362686;
        public static int res_7f0a03b0 = 2131362736;
        /**
         * This is the largest entry named in this group. 0x0429 is 4 × 256 + 2 × 16 + 9 = 1065,
         * and 2131361792 + 1065 = 2131362857. That is still far below the next type block at
         * 0x7f0b0000 = 2131427328, which is where the fourth group's values begin.
         */
        public static int res_7f0a0429 = 2131362857;
        public static int res_7f0a01ad = 2131362221;
        public static int res_7f0a01c3 = 2131362243;
        public static int res_7f0a0203 = 2131362307;
        public static int res_7f0a034a = 2131362634;
        public static int res_7f0a03d7 = 2131362775;
        public static int res_7f0a00f4 = 2131362036;
        public static int res_7f0a0109 = 2131362057;
        public static int res_7f0a00c0 = 2131361984;
        public static int res_7f0a039a = 2131362714;
        public static int res_7f0a01cc = 2131362252;
        public static int res_7f0a020a = 2131362314;
        public static int res_7f0a00be = 2131361982;
        public static int res_7f0a0114 = 2131362068;
        public static int res_7f0a0083 = 2131361923;
        /**
         * The suffix 0x0100 is 256, and 2131361792 + 256 = 2131362048. It is the same entry number
         * as the first group's 0x0100, but that value is 2131099904. The difference, 262144, is 4
         * × 65536, matching the gap between type bytes 0x0a and 0x06.
         */
        public static int res_7f0a0100 = 2131362048;
        public static int res_7f0a03c1 = 2131362753;
        public static int res_7f0a0112 = 2131362066;
        public static int res_7f0a0211 = 2131362321;
        public static int res_7f0a0338 = 2131362616;
        public static int res_7f0a019f = 2131362207;
        public static int res_7f0a00de = 2131362014;
        public static int res_7f0a03f7 = 2131362807;
        public static int res_7f0a00e3 = 2131362019;
        public static int res_7f0a0311 = 2131362577;
        public static int res_7f0a00d5 = 2131362005;
        public static int res_7f0a033c = 2131362620;
        public static int res_7f0a03a7 = 2131362727;
        public static int res_7f0a0342 = 2131362626;
        public static int res_7f0a03c9 = 2131362761;
        public static int res_7f0a0390 = 2131362704;
        public static int res_7f0a0202 = 2131362306;
        public static int res_7f0a011f = 2131362079;
        public static int res_7f0a01cb = 2131362251;
        public static int res_7f0a01e8 = 2131362280;
        public static int res_7f0a041b = 2131362843;
        public static int res_7f0a00f7 = 2131362039;
        /**
         * The suffix 0x000c is 12, and 2131361792 + 12 = 2131361804. This group has no field for
         * 0x000b, so 2131361803 is not named anywhere in it. Stepping through values one by one
         * would find a gap there.
         */
        public static int res_7f0a000c = 2131361804;
        public static int res_7f0a01a1 = 2131362209;
        public static int res_7f0a032c = 2131362604;
        public static int res_7f0a03ee = 2131362798;
        public static int res_7f0a037f = 2131362687;
        public static int res_7f0a03d9 = 2131362777;
        public static int res_7f0a0150 = 2131362128;
        public static int res_7f0a0391 = 2131362705;
        public static int res_7f0a0312 = 2131362578;
        public static int res_7f0a01a4 = 2131362212;
        public static int res_7f0a013d = 2131362109;
        public static int res_7f0a0376 = 2131362678;
        public static int res_7f0a0346 = 2131362630;
        public static int res_7f0a01ce = 2131362254;
        public static int res_7f0a00eb = 2131362027;
        public static int res_7f0a02e4 = 2131362532;
        public static int res_7f0a0198 = 2131362200;
        public static int res_7f0a01eb = 2131362283;
        public static int res_7f0a0043 = 2131361859;
        public static int res_7f0a00ef = 2131362031;
        public static int res_7f0a00f2 = 2131362034;
        public static int res_7f0a03c2 = 2131362754;
        public static int res_7f0a034b = 2131362635;
        public static int res_7f0a01b1 = 2131362225;
        public static int res_7f0a00f0 = 2131362032;
        public static int res_7f0a035c = 2131362652;
        public static int res_7f0a034c = 2131362636;
        public static int res_7f0a00e8 = 2131362024;
        public static int res_7f0a035d = 2131362653;
        public static int res_7f0a0423 = 2131362851;
        public static int res_7f0a031e = 2131362590;
        public static int res_7f0a00f3 = 2131362035;
        public static int res_7f0a03c4 = 2131362756;
        public static int res_7f0a021e = 2131362334;
        public static int res_7f0a030a = 2131362570;
        public static int res_7f0a0149 = 2131362121;
        public static int res_7f0a021c = 2131362332;
        public static int res_7f0a00d1 = 2131362001;
        public static int res_7f0a0121 = 2131362081;
        public static int res_7f0a0197 = 2131362199;
        public static int res_7f0a01e7 = 2131362279;
        public static int res_7f0a0349 = 2131362633;
        public static int res_7f0a018c = 2131362188;
        public static int res_7f0a03da = 2131362778;
        public static int res_7f0a0341 = 2131362625;
        public static int res_7f0a0409 = 2131362825;
        public static int res_7f0a0105 = 2131362053;
        public static int res_7f0a03d8 = 2131362776;
        public static int res_7f0a03c5 = 2131362757;
        public static int res_7f0a0206 = 2131362310;
        public static int res_7f0a040c = 2131362828;
        public static int res_7f0a03e5 = 2131362789;
        public static int res_7f0a0389 = 2131362697;
        public static int res_7f0a0158 = 2131362136;
        public static int res_7f0a03b1 = 2131362737;
        public static int res_7f0a00a9 = 2131361961;
        public static int res_7f0a020b = 2131362315;
        public static int res_7f0a01be = 2131362238;
        public static int res_7f0a01c2 = 2131362242;
        public static int res_7f0a033b = 2131362619;
        public static int res_7f0a0113 = 2131362067;
        public static int res_7f0a0377 = 2131362679;
        public static int res_7f0a03b6 = 2131362742;
        public static int res_7f0a02e2 = 2131362530;
        public static int res_7f0a0428 = 2131362856;
        public static int res_7f0a00c5 = 2131361989;
        public static int res_7f0a03f3 = 2131362803;
        public static int res_7f0a032d = 2131362605;
        public static int res_7f0a0101 = 2131362049;
        public static int res_7f0a00d2 = 2131362002;
        public static int res_7f0a010b = 2131362059;
        public static int res_7f0a0404 = 2131362820;
        public static int res_7f0a0364 = 2131362660;
        public static int res_7f0a035e = 2131362654;
        public static int res_7f0a01aa = 2131362218;
        public static int res_7f0a0388 = 2131362696;
        public static int res_7f0a010d = 2131362061;
        public static int res_7f0a03f6 = 2131362806;
        public static int res_7f0a0421 = 2131362849;
        public static int res_7f0a01a7 = 2131362215;
        public static int res_7f0a00fc = 2131362044;
        public static int res_7f0a0399 = 2131362713;
        public static int res_7f0a00da = 2131362010;
        public static int res_7f0a01a2 = 2131362210;
        public static int res_7f0a00b9 = 2131361977;
        public static int res_7f0a00a2 = 2131361954;
        public static int res_7f0a010c = 2131362060;
        public static int res_7f0a0347 = 2131362631;
        public static int res_7f0a0323 = 2131362595;
        public static int res_7f0a008c = 2131361932;
        public static int res_7f0a00b0 = 2131361968;
        public static int res_7f0a03b5 = 2131362741;
        public static int res_7f0a00a3 = 2131361955;
        public static int res_7f0a0331 = 2131362609;
        public static int res_7f0a00a6 = 2131361958;
        public static int res_7f0a01c1 = 2131362241;
        public static int res_7f0a00a0 = 2131361952;
        public static int res_7f0a021f = 2131362335;
        public static int res_7f0a0357 = 2131362647;
        public static int res_7f0a0427 = 2131362855;
        public static int res_7f0a037b = 2131362683;
        public static int res_7f0a0153 = 2131362131;
        public static int res_7f0a012b = 2131362091;

        /**
         * Keeps the group from being instantiated. Initializing this class sets every field in it
         * from its literal, and it does not initialize any sibling group or the outer class.
         */
        private IdsGroupThree() {
        }
    }

    /**
     * Names here start with 7f0b, so the type byte is 0x0b, which is 11. The base is 2130706432 +
     * 11 × 65536 = 2131427328, exactly 65536 above the third group's base. Every named entry lies
     * between 0x0002 and 0x00ed, below 0x100, so the upper entry byte is zero for each field in
     * this group.
     */
    public static final class IdsGroupFour {
        /**
         * The suffix 0x0039 is 57, and 2131427328 + 57 = 2131427385. Because the upper entry byte
         * is zero throughout this group, value & 0xff and value & 0xffff give the same number, 57,
         * for this field.
         */
        public static int res_7f0b0039 = 2131427385;
        public static int res_7f0b0092 = 2131427474;
        /**
         * The suffix 0x00c8 is 200, and 2131427328 + 200 = 2131427528. Shifting right by 16 and
         * masking with 0xff gives 11, placing the value in this group's block rather than the
         * third group's block, which ends at 2131427327.
         */
        public static int res_7f0b00c8 = 2131427528;
        public static int res_7f0b004b = 2131427403;
        public static int res_7f0b00e1 = 2131427553;
        public static int res_7f0b0065 = 2131427429;
        public static int res_7f0b001a = 2131427354;
        public static int res_7f0b0093 = 2131427475;
        public static int res_7f0b0006 = 2131427334;
        public static int res_7f0b00a3 = 2131427491;
        public static int res_7f0b0095 = 2131427477;
        public static int res_7f0b0007 = 2131427335;
        public static int res_7f0b002a = 2131427370;
        public static int res_7f0b00b6 = 2131427510;
        public static int res_7f0b0018 = 2131427352;
        public static int res_7f0b0073 = 2131427443;
        public static int res_7f0b007f = 2131427455;
        public static int res_7f0b00e6 = 2131427558;
        public static int res_7f0b0035 = 2131427381;
        public static int res_7f0b0079 = 2131427449;
        public static int res_7f0b005a = 2131427418;
        public static int res_7f0b0040 = 2131427392;
        public static int res_7f0b00eb = 2131427563;
        public static int res_7f0b003f = 2131427391;
        public static int res_7f0b0077 = 2131427447;
        public static int res_7f0b007a = 2131427450;
        public static int res_7f0b00af = 2131427503;
        public static int res_7f0b00d1 = 2131427537;
        public static int res_7f0b00b7 = 2131427511;
        public static int res_7f0b00b2 = 2131427506;
        public static int res_7f0b00a5 = 2131427493;
        public static int res_7f0b0016 = 2131427350;
        public static int res_7f0b00a8 = 2131427496;
        public static int res_7f0b004d = 2131427405;
        public static int res_7f0b000e = 2131427342;
        public static int res_7f0b004c = 2131427404;
        public static int res_7f0b00e4 = 2131427556;
        public static int res_7f0b00c0 = 2131427520;
        public static int res_7f0b0011 = 2131427345;
        public static int res_7f0b00a2 = 2131427490;
        public static int res_7f0b003e = 2131427390;
        public static int res_7f0b0070 = 2131427440;
        public static int res_7f0b00b0 = 2131427504;
        public static int res_7f0b00ba = 2131427514;
        public static int res_7f0b001f = 2131427359;
        public static int res_7f0b003a = 2131427386;
        public static int res_7f0b0029 = 2131427369;
        public static int res_7f0b00dc = 2131427548;
        public static int res_7f0b0094 = 2131427476;
        public static int res_7f0b00ea = 2131427562;
        public static int res_7f0b009d = 2131427485;
        public static int res_7f0b0072 = 2131427442;
        public static int res_7f0b004f = 2131427407;
        public static int res_7f0b00bf = 2131427519;
        public static int res_7f0b00a0 = 2131427488;
        public static int res_7f0b00d7 = 2131427543;
        public static int res_7f0b0051 = 2131427409;
        public static int res_7f0b00b8 = 2131427512;
        public static int res_7f0b009b = 2131427483;
        public static int res_7f0b0005 = 2131427333;
        public static int res_7f0b0042 = 2131427394;
        public static int res_7f0b00c2 = 2131427522;
        public static int res_7f0b0055 = 2131427413;
        public static int res_7f0b002f = 2131427375;
        public static int res_7f0b002b = 2131427371;
        public static int res_7f0b00b1 = 2131427505;
        public static int res_7f0b00d5 = 2131427541;
        public static int res_7f0b0091 = 2131427473;
        public static int res_7f0b0025 = 2131427365;
        public static int res_7f0b00dd = 2131427549;
        public static int res_7f0b00e5 = 2131427557;
        public static int res_7f0b0021 = 2131427361;
        public static int res_7f0b0013 = 2131427347;
        public static int res_7f0b00e7 = 2131427559;
        public static int res_7f0b0015 = 2131427349;
        public static int res_7f0b0052 = 2131427410;
        public static int res_7f0b0064 = 2131427428;
        public static int res_7f0b00da = 2131427546;
        public static int res_7f0b00e0 = 2131427552;
        public static int res_7f0b00a9 = 2131427497;
        public static int res_7f0b005e = 2131427422;
        public static int res_7f0b007e = 2131427454;
        public static int res_7f0b0047 = 2131427399;
        public static int res_7f0b0066 = 2131427430;
        public static int res_7f0b0075 = 2131427445;
        public static int res_7f0b005c = 2131427420;
        public static int res_7f0b001b = 2131427355;
        public static int res_7f0b006d = 2131427437;
        public static int res_7f0b00ae = 2131427502;
        public static int res_7f0b0020 = 2131427360;
        /**
         * This is the smallest entry named in this group. 0x0002 is 2, and 2131427328 + 2 =
         * 2131427330. No field here names entry 0x0000 or 0x0001, so the two lowest values of the
         * block are not held by any field in this class.
         */
        public static int res_7f0b0002 = 2131427330;
        public static int res_7f0b000c = 2131427340;
        public static int res_7f0b003b = 2131427387;
        public static int res_7f0b0063 = 2131427427;
        public static int res_7f0b00aa = 2131427498;
        public static int res_7f0b006e = 2131427438;
        public static int res_7f0b0059 = 2131427417;
        public static int res_7f0b00ab = 2131427499;
        public static int res_7f0b005f = 2131427423;
        public static int res_7f0b00de = 2131427550;
        public static int res_7f0b0074 = 2131427444;
        public static int res_7f0b007d = 2131427453;
        public static int res_7f0b009a = 2131427482;
        public static int res_7f0b00cd = 2131427533;
        public static int res_7f0b0034 = 2131427380;
        public static int res_7f0b0043 = 2131427395;
        public static int res_7f0b001d = 2131427357;
        /**
         * This is the largest entry named in this group. 0x00ed is 237, and 2131427328 + 237 =
         * 2131427565. Entries 0x00ea through 0x00ed all have fields here, though they are declared
         * in scattered places.
         */
        public static int res_7f0b00ed = 2131427565;
        public static int res_7f0b0081 = 2131427457;
        public static int res_7f0b009e = 2131427486;
        public static int res_7f0b001c = 2131427356;
        public static int res_7f0b004a = 2131427402;
        public static int res_7f0b0008 = 2131427336;
        public static int res_7f0b003c = 2131427388;
        public static int res_7f0b0048 = 2131427400;
        public static int res_7f0b00a1 = 2131427489;
        public static int res_7f0b00c1 = 2131427521;
        public static int res_7f0b0069 = 2131427433;
        public static int res_7f0b0028 = 2131427368;
        public static int res_7f0b002c = 2131427372;
        public static int res_7f0b00b4 = 2131427508;
        public static int res_7f0b0026 = 2131427366;
        public static int res_7f0b00c4 = 2131427524;
        public static int res_7f0b00c7 = 2131427527;
        public static int res_7f0b00e8 = 2131427560;
        public static int res_7f0b0099 = 2131427481;
        public static int res_7f0b004e = 2131427406;
        public static int res_7f0b0080 = 2131427456;
        public static int res_7f0b0097 = 2131427479;
        public static int res_7f0b0037 = 2131427383;
        public static int res_7f0b0003 = 2131427331;
        public static int res_7f0b006a = 2131427434;
        public static int res_7f0b00bc = 2131427516;
        public static int res_7f0b00df = 2131427551;
        public static int res_7f0b005b = 2131427419;
        public static int res_7f0b00e9 = 2131427561;
        public static int res_7f0b00b5 = 2131427509;
        public static int res_7f0b006c = 2131427436;
        public static int res_7f0b0054 = 2131427412;
        public static int res_7f0b00d8 = 2131427544;
        public static int res_7f0b00c9 = 2131427529;
        public static int res_7f0b0090 = 2131427472;
        public static int res_7f0b002e = 2131427374;
        public static int res_7f0b00ad = 2131427501;
        public static int res_7f0b0068 = 2131427432;
        public static int res_7f0b0098 = 2131427480;
        public static int res_7f0b0004 = 2131427332;
        public static int res_7f0b0030 = 2131427376;
        public static int res_7f0b0032 = 2131427378;
        public static int res_7f0b00ce = 2131427534;
        public static int res_7f0b0076 = 2131427446;
        public static int res_7f0b0031 = 2131427377;
        public static int res_7f0b00d2 = 2131427538;
        public static int res_7f0b00cf = 2131427535;
        public static int res_7f0b002d = 2131427373;
        public static int res_7f0b00d3 = 2131427539;
        public static int res_7f0b00b9 = 2131427513;
        public static int res_7f0b0033 = 2131427379;
        public static int res_7f0b00a6 = 2131427494;
        public static int res_7f0b00b3 = 2131427507;
        public static int res_7f0b0056 = 2131427414;
        public static int res_7f0b00a4 = 2131427492;
        public static int res_7f0b0023 = 2131427363;
        public static int res_7f0b0050 = 2131427408;
        public static int res_7f0b0067 = 2131427431;
        public static int res_7f0b0096 = 2131427478;
        public static int res_7f0b00cb = 2131427531;
        public static int res_7f0b0061 = 2131427425;
        public static int res_7f0b00c5 = 2131427525;
        public static int res_7f0b0041 = 2131427393;
        public static int res_7f0b009c = 2131427484;
        public static int res_7f0b00e3 = 2131427555;
        public static int res_7f0b0060 = 2131427424;
        public static int res_7f0b0014 = 2131427348;
        public static int res_7f0b009f = 2131427487;
        public static int res_7f0b0078 = 2131427448;
        /**
         * The suffix 0x007c is 124, and 2131427328 + 124 = 2131427452. Its neighbours 0x007b
         * (2131427451) and 0x007d (2131427453) are also declared in this group. Together they form
         * one run of consecutive values spread across the listing.
         */
        public static int res_7f0b007c = 2131427452;
        public static int res_7f0b00c3 = 2131427523;
        public static int res_7f0b0049 = 2131427401;
        public static int res_7f0b00d9 = 2131427545;
        public static int res_7f0b00ac = 2131427500;
        public static int res_7f0b001e = 2131427358;
        public static int res_7f0b00bd = 2131427517;
        public static int res_7f0b003d = 2131427389;
        public static int res_7f0b0024 = 2131427364;
        public static int res_7f0b0044 = 2131427396;
        public static int res_7f0b00d6 = 2131427542;
        public static int res_7f0b00d4 = 2131427540;
        public static int res_7f0b0071 = 2131427441;
        public static int res_7f0b00e2 = 2131427554;
        public static int res_7f0b0046 = 2131427398;
        public static int res_7f0b006f = 2131427439;
        public static int res_7f0b0038 = 2131427384;
        public static int res_7f0b00ec = 2131427564;
        public static int res_7f0b0027 = 2131427367;
        public static int res_7f0b006b = 2131427435;
        public static int res_7f0b0019 = 2131427353;
        public static int res_7f0b000f = 2131427343;
        public static int res_7f0b0045 = 2131427397;
        public static int res_7f0b00ca = 2131427530;
        public static int res_7f0b00bb = 2131427515;
        public static int res_7f0b0009 = 2131427337;
        public static int res_7f0b0017 = 2131427351;
        public static int res_7f0b0010 = 2131427344;
        public static int res_7f0b00be = 2131427518;
        public static int res_7f0b0012 = 2131427346;
        public static int res_7f0b007b = 2131427451;
        public static int res_7f0b000d = 2131427341;
        public static int res_7f0b00a7 = 2131427495;
        public static int res_7f0b00d0 = 2131427536;
        public static int res_7f0b00db = 2131427547;
        public static int res_7f0b005d = 2131427421;
        public static int res_7f0b0053 = 2131427411;

        /**
         * Keeps the group from being instantiated. As with the other groups, the fields are
         * assigned once during class initialization from literals and are not recomputed
         * afterwards by anything in this class.
         */
        private IdsGroupFour() {
        }
    }

    /**
     * Names here start with 7f0d, so the type byte is 0x0d, which is 13. The base is 2130706432 +
     * 13 × 65536 = 2131558400. The 60 field names span entries 0x00b9 through 0x00f4, which is 244
     * − 185 + 1 = 60 entries. Java rejects two fields with the same name in one class, so each
     * entry in that span is named exactly once.
     */
    public static final class IdsGroupFive {
        /**
         * The suffix 0x00ec is 236, and 2131558400 + 236 = 2131558636. Because this group's names
         * cover the span 0x00b9 to 0x00f4 without gaps, any value from 2131558585 to 2131558644
         * matches one field here, as long as each literal agrees with its name.
         */
        public static int res_7f0d00ec = 2131558636;
        public static int res_7f0d00cf = 2131558607;
        public static int res_7f0d00bd = 2131558589;
        public static int res_7f0d00be = 2131558590;
        public static int res_7f0d00de = 2131558622;
        public static int res_7f0d00cd = 2131558605;
        public static int res_7f0d00e9 = 2131558633;
        public static int res_7f0d00f3 = 2131558643;
        public static int res_7f0d00f2 = 2131558642;
        public static int res_7f0d00cb = 2131558603;
        public static int res_7f0d00c3 = 2131558595;
        public static int res_7f0d00c6 = 2131558598;
        public static int res_7f0d00f1 = 2131558641;
        public static int res_7f0d00d4 = 2131558612;
        public static int res_7f0d00ed = 2131558637;
        public static int res_7f0d00dd = 2131558621;
        public static int res_7f0d00bc = 2131558588;
        public static int res_7f0d00e3 = 2131558627;
        public static int res_7f0d00df = 2131558623;
        public static int res_7f0d00d9 = 2131558617;
        public static int res_7f0d00d6 = 2131558614;
        public static int res_7f0d00c8 = 2131558600;
        public static int res_7f0d00ca = 2131558602;
        public static int res_7f0d00d0 = 2131558608;
        public static int res_7f0d00d5 = 2131558613;
        /**
         * This is the lowest entry in this group. 0x00b9 is 185, and 2131558400 + 185 =
         * 2131558585. Subtracting it from the highest value, 2131558644, gives 59. That is one
         * less than the 60 fields, as expected for a span with no gaps.
         */
        public static int res_7f0d00b9 = 2131558585;
        public static int res_7f0d00c1 = 2131558593;
        public static int res_7f0d00ee = 2131558638;
        public static int res_7f0d00e8 = 2131558632;
        public static int res_7f0d00d2 = 2131558610;
        public static int res_7f0d00d1 = 2131558609;
        public static int res_7f0d00bf = 2131558591;
        public static int res_7f0d00ef = 2131558639;
        public static int res_7f0d00dc = 2131558620;
        public static int res_7f0d00e0 = 2131558624;
        public static int res_7f0d00da = 2131558618;
        public static int res_7f0d00ea = 2131558634;
        public static int res_7f0d00ba = 2131558586;
        public static int res_7f0d00e2 = 2131558626;
        public static int res_7f0d00bb = 2131558587;
        public static int res_7f0d00e4 = 2131558628;
        public static int res_7f0d00e6 = 2131558630;
        public static int res_7f0d00e5 = 2131558629;
        public static int res_7f0d00e1 = 2131558625;
        public static int res_7f0d00e7 = 2131558631;
        public static int res_7f0d00d7 = 2131558615;
        /**
         * This is the highest entry in this group. 0x00f4 is 244, and 2131558400 + 244 =
         * 2131558644. Adding a field for entry 0x00f5 would extend the unbroken span by one.
         * Adding one inside the span would duplicate an existing name, which the compiler rejects.
         */
        public static int res_7f0d00f4 = 2131558644;
        public static int res_7f0d00c9 = 2131558601;
        public static int res_7f0d00d3 = 2131558611;
        public static int res_7f0d00f0 = 2131558640;
        public static int res_7f0d00d8 = 2131558616;
        public static int res_7f0d00eb = 2131558635;
        public static int res_7f0d00db = 2131558619;
        public static int res_7f0d00ce = 2131558606;
        public static int res_7f0d00c4 = 2131558596;
        public static int res_7f0d00c0 = 2131558592;
        public static int res_7f0d00cc = 2131558604;
        public static int res_7f0d00c5 = 2131558597;
        public static int res_7f0d00c7 = 2131558599;
        public static int res_7f0d00c2 = 2131558594;

        /**
         * Keeps the group from being instantiated. Reading any of its 60 fields initializes the
         * class and assigns all of them before the read returns.
         */
        private IdsGroupFive() {
        }
    }

    /**
     * Names here start with 7f11, so the type byte is 0x11, which is 17. The base is 2130706432 +
     * 17 × 65536 = 2131820544. The named entries run from 0x0133 to 0x03c0, plus one lone entry at
     * 0x0058 far below the rest. This is the longest group, and its fields follow no numeric
     * order.
     */
    public static final class IdsGroupSix {
        /**
         * The suffix 0x024c is 2 × 256 + 4 × 16 + 12 = 588, and 2131820544 + 588 = 2131821132.
         * Entry 0x024d, declared later, holds 2131821133. Consecutive values again sit far apart
         * in the listing.
         */
        public static int res_7f11024c = 2131821132;
        public static int res_7f110165 = 2131820901;
        /**
         * The suffix 0x0338 is 824, and 2131820544 + 824 = 2131821368. Shifting right by 16 and
         * masking with 0xff gives 17, the same type byte as every name here that starts with 7f11.
         */
        public static int res_7f110338 = 2131821368;
        public static int res_7f110306 = 2131821318;
        public static int res_7f110366 = 2131821414;
        public static int res_7f1101ad = 2131820973;
        public static int res_7f1101e2 = 2131821026;
        public static int res_7f11020c = 2131821068;
        public static int res_7f11030f = 2131821327;
        public static int res_7f110298 = 2131821208;
        public static int res_7f1102b0 = 2131821232;
        public static int res_7f110332 = 2131821362;
        public static int res_7f1103a6 = 2131821478;
        public static int res_7f1102dc = 2131821276;
        public static int res_7f110243 = 2131821123;
        public static int res_7f11038f = 2131821455;
        public static int res_7f110315 = 2131821333;
        public static int res_7f110177 = 2131820919;
        public static int res_7f11025a = 2131821146;
        public static int res_7f1102c9 = 2131821257;
        public static int res_7f110389 = 2131821449;
        public static int res_7f1102ec = 2131821292;
        public static int res_7f110233 = 2131821107;
        public static int res_7f110215 = 2131821077;
        public static int res_7f1101fa = 2131821050;
        public static int res_7f11024d = 2131821133;
        public static int res_7f11018e = 2131820942;
        public static int res_7f110148 = 2131820872;
        public static int res_7f11039f = 2131821471;
        public static int res_7f110373 = 2131821427;
        public static int res_7f110299 = 2131821209;
        public static int res_7f11030d = 2131821325;
        public static int res_7f1102a6 = 2131821222;
        public static int res_7f11033f = 2131821375;
        public static int res_7f11038c = 2131821452;
        public static int res_7f1101ae = 2131820974;
        public static int res_7f1102f8 = 2131821304;
        public static int res_7f110136 = 2131820854;
        public static int res_7f1102ed = 2131821293;
        public static int res_7f110370 = 2131821424;
        public static int res_7f1103b8 = 2131821496;
        public static int res_7f1101be = 2131820990;
        public static int res_7f1101b0 = 2131820976;
        public static int res_7f11037a = 2131821434;
        public static int res_7f110391 = 2131821457;
        public static int res_7f110137 = 2131820855;
        public static int res_7f110157 = 2131820887;
        public static int res_7f1101d1 = 2131821009;
        public static int res_7f1102e5 = 2131821285;
        public static int res_7f110146 = 2131820870;
        public static int res_7f11022f = 2131821103;
        public static int res_7f11022b = 2131821099;
        public static int res_7f110270 = 2131821168;
        public static int res_7f11019c = 2131820956;
        public static int res_7f11030a = 2131821322;
        public static int res_7f1101a8 = 2131820968;
        public static int res_7f1102f6 = 2131821302;
        public static int res_7f110304 = 2131821316;
        public static int res_7f11021f = 2131821087;
        public static int res_7f110378 = 2131821432;
        public static int res_7f110352 = 2131821394;
        public static int res_7f1101ff = 2131821055;
        public static int res_7f110230 = 2131821104;
        public static int res_7f110162 = 2131820898;
        public static int res_7f1102ba = 2131821242;
        public static int res_7f1102e1 = 2131821281;
        public static int res_7f1101a2 = 2131820962;
        public static int res_7f11035e = 2131821406;
        public static int res_7f11027c = 2131821180;
        public static int res_7f110211 = 2131821073;
        public static int res_7f1103aa = 2131821482;
        public static int res_7f110184 = 2131820932;
        public static int res_7f11016c = 2131820908;
        public static int res_7f110204 = 2131821060;
        public static int res_7f11035d = 2131821405;
        public static int res_7f110351 = 2131821393;
        public static int res_7f110249 = 2131821129;
        public static int res_7f110212 = 2131821074;
        public static int res_7f1102bb = 2131821243;
        public static int res_7f11032e = 2131821358;
        public static int res_7f11016b = 2131820907;
        public static int res_7f110222 = 2131821090;
        public static int res_7f110285 = 2131821189;
        public static int res_7f110239 = 2131821113;
        public static int res_7f110321 = 2131821345;
        public static int res_7f1102f2 = 2131821298;
        public static int res_7f110324 = 2131821348;
        public static int res_7f1101a0 = 2131820960;
        public static int res_7f1101a3 = 2131820963;
        public static int res_7f110337 = 2131821367;
        public static int res_7f11034c = 2131821388;
        public static int res_7f1101ca = 2131821002;
        public static int res_7f1101ea = 2131821034;
        public static int res_7f1101d2 = 2131821010;
        public static int res_7f110388 = 2131821448;
        public static int res_7f110371 = 2131821425;
        public static int res_7f1102e6 = 2131821286;
        public static int res_7f1101cd = 2131821005;
        public static int res_7f11027e = 2131821182;
        public static int res_7f11032b = 2131821355;
        public static int res_7f1102ff = 2131821311;
        public static int res_7f110251 = 2131821137;
        public static int res_7f1102e3 = 2131821283;
        public static int res_7f1101c0 = 2131820992;
        public static int res_7f110354 = 2131821396;
        public static int res_7f11031d = 2131821341;
        public static int res_7f110144 = 2131820868;
        public static int res_7f1101c3 = 2131820995;
        public static int res_7f110380 = 2131821440;
        public static int res_7f1102b7 = 2131821239;
        public static int res_7f110179 = 2131820921;
        public static int res_7f11035a = 2131821402;
        public static int res_7f11026b = 2131821163;
        public static int res_7f1102a2 = 2131821218;
        public static int res_7f11023b = 2131821115;
        public static int res_7f110308 = 2131821320;
        public static int res_7f110228 = 2131821096;
        public static int res_7f1102c1 = 2131821249;
        public static int res_7f1102af = 2131821231;
        public static int res_7f110353 = 2131821395;
        public static int res_7f1103a8 = 2131821480;
        public static int res_7f1102cd = 2131821261;
        public static int res_7f11029f = 2131821215;
        public static int res_7f1103ae = 2131821486;
        public static int res_7f11013c = 2131820860;
        public static int res_7f110178 = 2131820920;
        public static int res_7f11031a = 2131821338;
        public static int res_7f1101fd = 2131821053;
        public static int res_7f11023d = 2131821117;
        public static int res_7f1101db = 2131821019;
        public static int res_7f1102e4 = 2131821284;
        public static int res_7f110256 = 2131821142;
        public static int res_7f110335 = 2131821365;
        public static int res_7f11013f = 2131820863;
        public static int res_7f11024e = 2131821134;
        public static int res_7f110369 = 2131821417;
        public static int res_7f1101bd = 2131820989;
        public static int res_7f110213 = 2131821075;
        public static int res_7f110281 = 2131821185;
        public static int res_7f11016a = 2131820906;
        public static int res_7f1102bd = 2131821245;
        public static int res_7f110199 = 2131820953;
        public static int res_7f1102e8 = 2131821288;
        public static int res_7f110291 = 2131821201;
        public static int res_7f110290 = 2131821200;
        public static int res_7f110302 = 2131821314;
        public static int res_7f1101cb = 2131821003;
        public static int res_7f1101d5 = 2131821013;
        public static int res_7f11014d = 2131820877;
        public static int res_7f11034e = 2131821390;
        public static int res_7f110274 = 2131821172;
        public static int res_7f110347 = 2131821383;
        public static int res_7f110246 = 2131821126;
        public static int res_7f110396 = 2131821462;
        public static int res_7f110307 = 2131821319;
        public static int res_7f110397 = 2131821463;
        public static int res_7f110303 = 2131821315;
        public static int res_7f1102d7 = 2131821271;
        public static int res_7f1102b4 = 2131821236;
        public static int res_7f110381 = 2131821441;
        public static int res_7f11026d = 2131821165;
        public static int res_7f1102d9 = 2131821273;
        public static int res_7f11026a = 2131821162;
        public static int res_7f110166 = 2131820902;
        public static int res_7f11032a = 2131821354;
        public static int res_7f110210 = 2131821072;
        public static int res_7f1103b5 = 2131821493;
        public static int res_7f11033c = 2131821372;
        public static int res_7f110156 = 2131820886;
        public static int res_7f1101f5 = 2131821045;
        public static int res_7f1101af = 2131820975;
        public static int res_7f11020d = 2131821069;
        public static int res_7f110203 = 2131821059;
        public static int res_7f110398 = 2131821464;
        public static int res_7f110312 = 2131821330;
        /**
         * This is the largest entry named in this group. 0x03c0 is 960, and 2131820544 + 960 =
         * 2131821504. It is still well below the seventh group's base at 0x7f120000 = 2131886080,
         * so the two blocks do not overlap.
         */
        public static int res_7f1103c0 = 2131821504;
        public static int res_7f1102b3 = 2131821235;
        public static int res_7f1103b9 = 2131821497;
        public static int res_7f1101b8 = 2131820984;
        public static int res_7f11019b = 2131820955;
        public static int res_7f1103ac = 2131821484;
        public static int res_7f110252 = 2131821138;
        public static int res_7f1102be = 2131821246;
        public static int res_7f110220 = 2131821088;
        public static int res_7f1102f7 = 2131821303;
        public static int res_7f1102c3 = 2131821251;
        public static int res_7f110393 = 2131821459;
        public static int res_7f110258 = 2131821144;
        public static int res_7f1103ab = 2131821483;
        public static int res_7f110286 = 2131821190;
        public static int res_7f110300 = 2131821312;
        public static int res_7f110339 = 2131821369;
        public static int res_7f11017b = 2131820923;
        public static int res_7f1101da = 2131821018;
        public static int res_7f11024a = 2131821130;
        public static int res_7f1103bc = 2131821500;
        public static int res_7f1101bb = 2131820987;
        public static int res_7f1102f0 = 2131821296;
        public static int res_7f1101f0 = 2131821040;
        public static int res_7f11017d = 2131820925;
        public static int res_7f1102ae = 2131821230;
        public static int res_7f11027f = 2131821183;
        public static int res_7f1101d3 = 2131821011;
        public static int res_7f11030e = 2131821326;
        public static int res_7f1101b6 = 2131820982;
        public static int res_7f110390 = 2131821456;
        public static int res_7f110135 = 2131820853;
        public static int res_7f11029e = 2131821214;
        public static int res_7f11016e = 2131820910;
        public static int res_7f110326 = 2131821350;
        public static int res_7f1101dd = 2131821021;
        public static int res_7f11032f = 2131821359;
        public static int res_7f110367 = 2131821415;
        public static int res_7f1103bb = 2131821499;
        public static int res_7f110181 = 2131820929;
        public static int res_7f11025d = 2131821149;
        public static int res_7f110348 = 2131821384;
        public static int res_7f11015c = 2131820892;
        public static int res_7f110356 = 2131821398;
        public static int res_7f110208 = 2131821064;
        public static int res_7f1102d1 = 2131821265;
        public static int res_7f1102db = 2131821275;
        public static int res_7f11030c = 2131821324;
        public static int res_7f110253 = 2131821139;
        public static int res_7f11033b = 2131821371;
        public static int res_7f11037b = 2131821435;
        public static int res_7f1102ea = 2131821290;
        public static int res_7f110158 = 2131820888;
        public static int res_7f1101cc = 2131821004;
        public static int res_7f110264 = 2131821156;
        public static int res_7f1101ee = 2131821038;
        public static int res_7f1101ac = 2131820972;
        public static int res_7f110152 = 2131820882;
        public static int res_7f11039b = 2131821467;
        public static int res_7f11034d = 2131821389;
        public static int res_7f110257 = 2131821143;
        public static int res_7f110331 = 2131821361;
        public static int res_7f110383 = 2131821443;
        public static int res_7f1101f6 = 2131821046;
        public static int res_7f1101fe = 2131821054;
        public static int res_7f11014f = 2131820879;
        public static int res_7f1102fc = 2131821308;
        public static int res_7f11036f = 2131821423;
        public static int res_7f1102fe = 2131821310;
        public static int res_7f110141 = 2131820865;
        public static int res_7f11037c = 2131821436;
        public static int res_7f110240 = 2131821120;
        public static int res_7f1102a9 = 2131821225;
        public static int res_7f11025e = 2131821150;
        public static int res_7f110223 = 2131821091;
        public static int res_7f11036c = 2131821420;
        public static int res_7f110248 = 2131821128;
        public static int res_7f110327 = 2131821351;
        public static int res_7f110200 = 2131821056;
        public static int res_7f110143 = 2131820867;
        public static int res_7f11017e = 2131820926;
        public static int res_7f11035b = 2131821403;
        public static int res_7f11018d = 2131820941;
        public static int res_7f1101f3 = 2131821043;
        public static int res_7f1101f9 = 2131821049;
        public static int res_7f1101c4 = 2131820996;
        public static int res_7f1102cf = 2131821263;
        public static int res_7f110188 = 2131820936;
        public static int res_7f11039a = 2131821466;
        public static int res_7f110287 = 2131821191;
        public static int res_7f11036a = 2131821418;
        public static int res_7f110282 = 2131821186;
        public static int res_7f110265 = 2131821157;
        public static int res_7f1101a7 = 2131820967;
        public static int res_7f110173 = 2131820915;
        public static int res_7f1102dd = 2131821277;
        public static int res_7f110266 = 2131821158;
        public static int res_7f110289 = 2131821193;
        public static int res_7f1102ca = 2131821258;
        public static int res_7f110229 = 2131821097;
        public static int res_7f11037e = 2131821438;
        public static int res_7f11018f = 2131820943;
        public static int res_7f110357 = 2131821399;
        public static int res_7f110273 = 2131821171;
        public static int res_7f110355 = 2131821397;
        public static int res_7f1103bf = 2131821503;
        public static int res_7f11019e = 2131820958;
        public static int res_7f110186 = 2131820934;
        public static int res_7f110149 = 2131820873;
        public static int res_7f110196 = 2131820950;
        public static int res_7f110207 = 2131821063;
        public static int res_7f1101c9 = 2131821001;
        public static int res_7f11028b = 2131821195;
        public static int res_7f1103a7 = 2131821479;
        public static int res_7f1102a1 = 2131821217;
        public static int res_7f11014e = 2131820878;
        /**
         * This is the one low entry in this group. 0x0058 is 88, and 2131820544 + 88 = 2131820632.
         * The next-smallest field is 0x0133 at 2131820851, so 219 values separate this field from
         * the rest of the group. Sorting the group by value would place this field first.
         */
        public static int res_7f110058 = 2131820632;
        public static int res_7f110376 = 2131821430;
        public static int res_7f110372 = 2131821426;
        public static int res_7f11034b = 2131821387;
        public static int res_7f110293 = 2131821203;
        public static int res_7f11038d = 2131821453;
        public static int res_7f11013a = 2131820858;
        public static int res_7f11028e = 2131821198;
        public static int res_7f110340 = 2131821376;
        public static int res_7f110167 = 2131820903;
        public static int res_7f110214 = 2131821076;
        public static int res_7f110345 = 2131821381;
        public static int res_7f11018c = 2131820940;
        public static int res_7f110336 = 2131821366;
        public static int res_7f110283 = 2131821187;
        public static int res_7f1102b5 = 2131821237;
        public static int res_7f1101c5 = 2131820997;
        public static int res_7f1103b1 = 2131821489;
        public static int res_7f110197 = 2131820951;
        public static int res_7f1102b2 = 2131821234;
        public static int res_7f110183 = 2131820931;
        public static int res_7f1102ab = 2131821227;
        public static int res_7f1101c6 = 2131820998;
        public static int res_7f110277 = 2131821175;
        public static int res_7f11029c = 2131821212;
        public static int res_7f110189 = 2131820937;
        public static int res_7f110375 = 2131821429;
        public static int res_7f1101f7 = 2131821047;
        public static int res_7f11031f = 2131821343;
        public static int res_7f110394 = 2131821460;
        public static int res_7f11020a = 2131821066;
        public static int res_7f110236 = 2131821110;
        public static int res_7f11019d = 2131820957;
        public static int res_7f1102c0 = 2131821248;
        public static int res_7f1102b1 = 2131821233;
        public static int res_7f11033a = 2131821370;
        public static int res_7f110350 = 2131821392;
        public static int res_7f1103b2 = 2131821490;
        public static int res_7f1101a6 = 2131820966;
        public static int res_7f110341 = 2131821377;
        public static int res_7f110245 = 2131821125;
        public static int res_7f1102d5 = 2131821269;
        public static int res_7f1101b5 = 2131820981;
        public static int res_7f110237 = 2131821111;
        public static int res_7f110292 = 2131821202;
        public static int res_7f1101e6 = 2131821030;
        public static int res_7f110272 = 2131821170;
        public static int res_7f11021b = 2131821083;
        public static int res_7f110342 = 2131821378;
        public static int res_7f110161 = 2131820897;
        public static int res_7f11016f = 2131820911;
        public static int res_7f110344 = 2131821380;
        public static int res_7f11014b = 2131820875;
        public static int res_7f110206 = 2131821062;
        public static int res_7f1101aa = 2131820970;
        public static int res_7f1103ad = 2131821485;
        public static int res_7f1102b8 = 2131821240;
        public static int res_7f110242 = 2131821122;
        public static int res_7f1101b9 = 2131820985;
        public static int res_7f11014a = 2131820874;
        public static int res_7f110311 = 2131821329;
        public static int res_7f110241 = 2131821121;
        public static int res_7f110395 = 2131821461;
        public static int res_7f1102bf = 2131821247;
        public static int res_7f110333 = 2131821363;
        public static int res_7f110176 = 2131820918;
        public static int res_7f11038b = 2131821451;
        public static int res_7f110138 = 2131820856;
        public static int res_7f1102b6 = 2131821238;
        public static int res_7f11028c = 2131821196;
        public static int res_7f110319 = 2131821337;
        public static int res_7f110168 = 2131820904;
        public static int res_7f110216 = 2131821078;
        public static int res_7f110174 = 2131820916;
        public static int res_7f1101bc = 2131820988;
        public static int res_7f1102da = 2131821274;
        public static int res_7f11027a = 2131821178;
        public static int res_7f1101dc = 2131821020;
        public static int res_7f110192 = 2131820946;
        public static int res_7f110313 = 2131821331;
        public static int res_7f1102d2 = 2131821266;
        public static int res_7f110155 = 2131820885;
        public static int res_7f11038a = 2131821450;
        public static int res_7f110301 = 2131821313;
        public static int res_7f1103a1 = 2131821473;
        public static int res_7f110329 = 2131821353;
        public static int res_7f1102ac = 2131821228;
        public static int res_7f110268 = 2131821160;
        public static int res_7f110359 = 2131821401;
        public static int res_7f1102e7 = 2131821287;
        public static int res_7f1102d6 = 2131821270;
        public static int res_7f110295 = 2131821205;
        public static int res_7f110227 = 2131821095;
        public static int res_7f1102cb = 2131821259;
        public static int res_7f110159 = 2131820889;
        public static int res_7f1101cf = 2131821007;
        public static int res_7f110153 = 2131820883;
        public static int res_7f1101df = 2131821023;
        public static int res_7f1103bd = 2131821501;
        public static int res_7f110209 = 2131821065;
        public static int res_7f1101e1 = 2131821025;
        public static int res_7f110374 = 2131821428;
        public static int res_7f11021a = 2131821082;
        public static int res_7f110387 = 2131821447;
        public static int res_7f110201 = 2131821057;
        public static int res_7f1101b4 = 2131820980;
        public static int res_7f11017a = 2131820922;
        public static int res_7f1101a9 = 2131820969;
        public static int res_7f1101b2 = 2131820978;
        public static int res_7f1102b9 = 2131821241;
        public static int res_7f11022e = 2131821102;
        public static int res_7f110163 = 2131820899;
        /**
         * The suffix 0x0133 is 307, and 2131820544 + 307 = 2131820851. Apart from the lone 0x0058,
         * this is where the dense range of this group begins. Entries 0x0134 and 0x0135 also have
         * fields, at 2131820852 and 2131820853.
         */
        public static int res_7f110133 = 2131820851;
        public static int res_7f110193 = 2131820947;
        public static int res_7f11038e = 2131821454;
        public static int res_7f1102d0 = 2131821264;
        public static int res_7f11036d = 2131821421;
        public static int res_7f1101d7 = 2131821015;
        public static int res_7f110224 = 2131821092;
        public static int res_7f1102fd = 2131821309;
        public static int res_7f1101f8 = 2131821048;
        public static int res_7f110382 = 2131821442;
        public static int res_7f110260 = 2131821152;
        public static int res_7f11021d = 2131821085;
        public static int res_7f1103ba = 2131821498;
        public static int res_7f110185 = 2131820933;
        public static int res_7f1102f4 = 2131821300;
        public static int res_7f11029a = 2131821210;
        public static int res_7f110275 = 2131821173;
        public static int res_7f110320 = 2131821344;
        public static int res_7f110202 = 2131821058;
        public static int res_7f1101d0 = 2131821008;
        public static int res_7f11039c = 2131821468;
        public static int res_7f110195 = 2131820949;
        public static int res_7f110180 = 2131820928;
        public static int res_7f11028d = 2131821197;
        public static int res_7f1103af = 2131821487;
        public static int res_7f1101f1 = 2131821041;
        public static int res_7f1101e3 = 2131821027;
        public static int res_7f1101ab = 2131820971;
        public static int res_7f110276 = 2131821174;
        public static int res_7f11015b = 2131820891;
        public static int res_7f1102aa = 2131821226;
        public static int res_7f1101c8 = 2131821000;
        public static int res_7f110334 = 2131821364;
        public static int res_7f110191 = 2131820945;
        public static int res_7f1102e2 = 2131821282;
        public static int res_7f1101b3 = 2131820979;
        public static int res_7f110134 = 2131820852;
        public static int res_7f11015d = 2131820893;
        public static int res_7f11037d = 2131821437;
        public static int res_7f11015f = 2131820895;
        public static int res_7f110217 = 2131821079;
        public static int res_7f1102a3 = 2131821219;
        public static int res_7f1101e7 = 2131821031;
        public static int res_7f11024b = 2131821131;
        public static int res_7f110360 = 2131821408;
        public static int res_7f11019f = 2131820959;
        public static int res_7f1102c8 = 2131821256;
        public static int res_7f11025c = 2131821148;
        public static int res_7f1102e9 = 2131821289;
        public static int res_7f11023f = 2131821119;
        public static int res_7f110384 = 2131821444;
        public static int res_7f11029d = 2131821213;
        public static int res_7f11015e = 2131820894;
        public static int res_7f1102a4 = 2131821220;
        public static int res_7f11033e = 2131821374;
        public static int res_7f1101eb = 2131821035;
        public static int res_7f1101e8 = 2131821032;
        public static int res_7f11015a = 2131820890;
        public static int res_7f11026c = 2131821164;
        public static int res_7f110363 = 2131821411;
        public static int res_7f110262 = 2131821154;
        public static int res_7f11031b = 2131821339;
        public static int res_7f11035c = 2131821404;
        public static int res_7f110323 = 2131821347;
        public static int res_7f1103a0 = 2131821472;
        public static int res_7f11036b = 2131821419;
        public static int res_7f1101ec = 2131821036;
        public static int res_7f110232 = 2131821106;
        public static int res_7f1101d4 = 2131821012;
        public static int res_7f110314 = 2131821332;
        public static int res_7f110160 = 2131820896;
        public static int res_7f1102ce = 2131821262;
        public static int res_7f11030b = 2131821323;
        public static int res_7f110263 = 2131821155;
        public static int res_7f110218 = 2131821080;
        public static int res_7f1101c1 = 2131820993;
        public static int res_7f1101ce = 2131821006;
        public static int res_7f110182 = 2131820930;
        public static int res_7f110316 = 2131821334;
        public static int res_7f1101bf = 2131820991;
        public static int res_7f110150 = 2131820880;
        public static int res_7f11017c = 2131820924;
        public static int res_7f110259 = 2131821145;
        public static int res_7f110244 = 2131821124;
        public static int res_7f110190 = 2131820944;
        public static int res_7f110386 = 2131821446;
        public static int res_7f1102cc = 2131821260;
        public static int res_7f1102bc = 2131821244;
        /**
         * The suffix 0x01b1 is 433, and 2131820544 + 433 = 2131820977. The first group's 0x01b1
         * field holds 2131100081. The difference, 720896, is 11 × 65536, matching type bytes 0x11
         * and 0x06. Equal entry numbers therefore still give distinct ints in different groups.
         */
        public static int res_7f1101b1 = 2131820977;
        public static int res_7f110280 = 2131821184;
        public static int res_7f1101e5 = 2131821029;
        public static int res_7f11018b = 2131820939;
        public static int res_7f11021e = 2131821086;
        public static int res_7f1102ad = 2131821229;
        public static int res_7f1101e0 = 2131821024;
        public static int res_7f11022c = 2131821100;
        public static int res_7f11016d = 2131820909;
        public static int res_7f11021c = 2131821084;
        public static int res_7f110271 = 2131821169;
        public static int res_7f11031c = 2131821340;
        public static int res_7f110219 = 2131821081;
        public static int res_7f1101b7 = 2131820983;
        public static int res_7f1103a3 = 2131821475;
        public static int res_7f11029b = 2131821211;
        public static int res_7f11022d = 2131821101;
        public static int res_7f1102c5 = 2131821253;
        public static int res_7f110254 = 2131821140;
        public static int res_7f1103b7 = 2131821495;
        public static int res_7f110221 = 2131821089;
        public static int res_7f1101fc = 2131821052;
        public static int res_7f1102f5 = 2131821301;
        public static int res_7f11027b = 2131821179;
        public static int res_7f1103a4 = 2131821476;
        public static int res_7f11018a = 2131820938;
        public static int res_7f110325 = 2131821349;
        public static int res_7f11027d = 2131821181;
        public static int res_7f1102a0 = 2131821216;
        public static int res_7f1102c6 = 2131821254;
        public static int res_7f110279 = 2131821177;
        public static int res_7f11026f = 2131821167;
        public static int res_7f1103a2 = 2131821474;
        public static int res_7f11023a = 2131821114;
        public static int res_7f11020b = 2131821067;
        public static int res_7f110142 = 2131820866;
        public static int res_7f1102c7 = 2131821255;
        public static int res_7f1101ba = 2131820986;
        public static int res_7f110278 = 2131821176;
        public static int res_7f1101a1 = 2131820961;
        public static int res_7f110255 = 2131821141;
        public static int res_7f11026e = 2131821166;
        public static int res_7f1101a5 = 2131820965;
        public static int res_7f110377 = 2131821431;
        public static int res_7f110318 = 2131821336;
        public static int res_7f1101de = 2131821022;
        public static int res_7f110346 = 2131821382;
        public static int res_7f110175 = 2131820917;
        public static int res_7f1101f2 = 2131821042;
        public static int res_7f11034a = 2131821386;
        /**
         * The suffix 0x0250 is 592, and 2131820544 + 592 = 2131821136. Because the fields are
         * mutable statics, tests or other code that assign to a field like this change it for
         * every later reader in the same class loader until it is assigned again.
         */
        public static int res_7f110250 = 2131821136;
        public static int res_7f11020f = 2131821071;
        public static int res_7f1101c7 = 2131820999;
        public static int res_7f110309 = 2131821321;
        public static int res_7f1102eb = 2131821291;
        public static int res_7f1103b4 = 2131821492;
        public static int res_7f11039d = 2131821469;
        public static int res_7f110294 = 2131821204;
        public static int res_7f110297 = 2131821207;
        public static int res_7f110385 = 2131821445;
        public static int res_7f11028a = 2131821194;
        public static int res_7f110235 = 2131821109;
        public static int res_7f110322 = 2131821346;
        public static int res_7f11023e = 2131821118;
        public static int res_7f110296 = 2131821206;
        public static int res_7f11014c = 2131820876;
        public static int res_7f110225 = 2131821093;
        public static int res_7f110310 = 2131821328;
        public static int res_7f1101d8 = 2131821016;
        public static int res_7f1102ef = 2131821295;
        public static int res_7f11032d = 2131821357;
        public static int res_7f110399 = 2131821465;
        public static int res_7f110169 = 2131820905;
        public static int res_7f110151 = 2131820881;
        public static int res_7f11032c = 2131821356;
        public static int res_7f110170 = 2131820912;
        public static int res_7f110362 = 2131821410;
        public static int res_7f1102a8 = 2131821224;
        public static int res_7f11031e = 2131821342;
        public static int res_7f11035f = 2131821407;
        public static int res_7f1102fa = 2131821306;
        public static int res_7f11033d = 2131821373;
        public static int res_7f11022a = 2131821098;
        public static int res_7f1101ef = 2131821039;
        public static int res_7f1101ed = 2131821037;
        public static int res_7f1102f1 = 2131821297;
        public static int res_7f1102f3 = 2131821299;
        public static int res_7f11019a = 2131820954;
        public static int res_7f110379 = 2131821433;
        public static int res_7f110330 = 2131821360;
        public static int res_7f110328 = 2131821352;
        public static int res_7f1101fb = 2131821051;
        public static int res_7f110172 = 2131820914;
        public static int res_7f110284 = 2131821188;
        public static int res_7f1102c2 = 2131821250;
        public static int res_7f1102d4 = 2131821268;
        public static int res_7f110288 = 2131821192;
        public static int res_7f110305 = 2131821317;
        public static int res_7f110226 = 2131821094;
        public static int res_7f110231 = 2131821105;
        /**
         * The suffix 0x02a5 is 2 × 256 + 10 × 16 + 5 = 677, and 2131820544 + 677 = 2131821221.
         * Comparing two of these ids with == compares the full packed int, so type byte and entry
         * must both match for equality.
         */
        public static int res_7f1102a5 = 2131821221;
        public static int res_7f1103be = 2131821502;
        public static int res_7f1102e0 = 2131821280;
        public static int res_7f1102d8 = 2131821272;
        public static int res_7f11028f = 2131821199;
        public static int res_7f110198 = 2131820952;
        public static int res_7f110269 = 2131821161;
        public static int res_7f110392 = 2131821458;
        public static int res_7f110164 = 2131820900;
        public static int res_7f110205 = 2131821061;
        public static int res_7f11024f = 2131821135;
        public static int res_7f110358 = 2131821400;
        public static int res_7f110154 = 2131820884;
        public static int res_7f110194 = 2131820948;
        public static int res_7f11025b = 2131821147;
        public static int res_7f110147 = 2131820871;
        public static int res_7f1103a9 = 2131821481;
        public static int res_7f1102c4 = 2131821252;
        public static int res_7f11013d = 2131820861;
        public static int res_7f110261 = 2131821153;
        public static int res_7f110171 = 2131820913;
        public static int res_7f11025f = 2131821151;
        public static int res_7f11023c = 2131821116;
        public static int res_7f1101e4 = 2131821028;
        public static int res_7f1103a5 = 2131821477;
        public static int res_7f1103b6 = 2131821494;
        public static int res_7f1102ee = 2131821294;
        public static int res_7f1101d6 = 2131821014;
        public static int res_7f110361 = 2131821409;
        public static int res_7f1102d3 = 2131821267;
        public static int res_7f11039e = 2131821470;
        public static int res_7f110365 = 2131821413;
        public static int res_7f1102a7 = 2131821223;
        public static int res_7f110317 = 2131821335;
        public static int res_7f110139 = 2131820857;
        public static int res_7f1102df = 2131821279;
        public static int res_7f110145 = 2131820869;
        public static int res_7f11034f = 2131821391;
        public static int res_7f11020e = 2131821070;
        public static int res_7f110368 = 2131821416;
        public static int res_7f1103b3 = 2131821491;
        public static int res_7f11013e = 2131820862;
        public static int res_7f11036e = 2131821422;
        public static int res_7f1101d9 = 2131821017;
        public static int res_7f1102fb = 2131821307;
        public static int res_7f110267 = 2131821159;
        public static int res_7f1102f9 = 2131821305;
        public static int res_7f110140 = 2131820864;
        public static int res_7f1101a4 = 2131820964;
        public static int res_7f11037f = 2131821439;
        public static int res_7f1103b0 = 2131821488;
        public static int res_7f110343 = 2131821379;
        public static int res_7f11013b = 2131820859;
        public static int res_7f1101c2 = 2131820994;
        public static int res_7f110364 = 2131821412;
        public static int res_7f110238 = 2131821112;
        public static int res_7f1101e9 = 2131821033;
        public static int res_7f110247 = 2131821127;
        public static int res_7f110349 = 2131821385;
        public static int res_7f1102de = 2131821278;
        public static int res_7f110234 = 2131821108;
        public static int res_7f1101f4 = 2131821044;
        public static int res_7f110187 = 2131820935;
        /**
         * The suffix 0x017f is 383, and 2131820544 + 383 = 2131820927. Being last in the listing
         * says nothing about its value. Reflection over the fields of a class gives no ordering
         * guarantee either, so code that needs them by value has to sort them itself.
         */
        public static int res_7f11017f = 2131820927;

        /**
         * Keeps the group from being instantiated. Initialization assigns the literals in
         * declaration order, but since no initializer reads another field, that order cannot
         * change any value.
         */
        private IdsGroupSix() {
        }
    }

    /**
     * Names here start with 7f12, so the type byte is 0x12, which is 18. The base is 2130706432 +
     * 18 × 65536 = 2131886080. Names fall in two bands, 0x01d2 through 0x01d8 and 0x01f4 through
     * 0x0226, with nothing from 0x01d9 to 0x01f3. The 52 fields cover 52 of the 58 entries in
     * those bands.
     */
    public static final class IdsGroupSeven {
        /**
         * This is the highest entry in this group and the largest value in the class. 0x0226 is
         * 550, and 2131886080 + 550 = 2131886630. It stays below Integer.MAX_VALUE, 2147483647,
         * because the top byte 0x7f keeps bit 31 clear. A packed id with a top byte of 0x80 or
         * more would read as a negative int.
         */
        public static int res_7f120226 = 2131886630;
        public static int res_7f120204 = 2131886596;
        public static int res_7f1201d6 = 2131886550;
        public static int res_7f1201d7 = 2131886551;
        public static int res_7f120218 = 2131886616;
        public static int res_7f120202 = 2131886594;
        public static int res_7f120223 = 2131886627;
        public static int res_7f120200 = 2131886592;
        /**
         * The suffix 0x01f7 is 503, and 2131886080 + 503 = 2131886583. The first group's 0x01f7
         * field holds 2131100151. The difference, 786432, is 12 × 65536, matching the type bytes
         * 0x12 and 0x06. Entry 0x01f8 has no field in this group, one of the six gaps in its upper
         * band.
         */
        public static int res_7f1201f7 = 2131886583;
        public static int res_7f1201fb = 2131886587;
        public static int res_7f120209 = 2131886601;
        public static int res_7f120217 = 2131886615;
        public static int res_7f1201d5 = 2131886549;
        public static int res_7f12021d = 2131886621;
        public static int res_7f120219 = 2131886617;
        public static int res_7f120213 = 2131886611;
        public static int res_7f120210 = 2131886608;
        public static int res_7f1201fd = 2131886589;
        public static int res_7f1201ff = 2131886591;
        public static int res_7f120205 = 2131886597;
        public static int res_7f12020e = 2131886606;
        /**
         * This is the lowest entry in this group. 0x01d2 is 466, and 2131886080 + 466 =
         * 2131886546. The lower band runs to 0x01d8 at 2131886552, and the upper band resumes at
         * 0x01f4, which is 2131886580.
         */
        public static int res_7f1201d2 = 2131886546;
        public static int res_7f1201f5 = 2131886581;
        public static int res_7f120222 = 2131886626;
        public static int res_7f120207 = 2131886599;
        public static int res_7f120206 = 2131886598;
        public static int res_7f1201d8 = 2131886552;
        public static int res_7f120216 = 2131886614;
        public static int res_7f12021a = 2131886618;
        public static int res_7f120214 = 2131886612;
        public static int res_7f120224 = 2131886628;
        public static int res_7f1201d3 = 2131886547;
        public static int res_7f12021c = 2131886620;
        public static int res_7f1201d4 = 2131886548;
        public static int res_7f12021e = 2131886622;
        /**
         * The suffix 0x0220 is 544, and 2131886080 + 544 = 2131886624. Entries 0x020a through
         * 0x020d and 0x020f have no field here, so the upper band is not unbroken even though most
         * of its entries are named.
         */
        public static int res_7f120220 = 2131886624;
        public static int res_7f12021f = 2131886623;
        public static int res_7f12021b = 2131886619;
        public static int res_7f120221 = 2131886625;
        public static int res_7f120211 = 2131886609;
        public static int res_7f1201fe = 2131886590;
        public static int res_7f120208 = 2131886600;
        public static int res_7f120212 = 2131886610;
        public static int res_7f120225 = 2131886629;
        public static int res_7f120215 = 2131886613;
        public static int res_7f120203 = 2131886595;
        public static int res_7f1201f9 = 2131886585;
        public static int res_7f1201f4 = 2131886580;
        public static int res_7f120201 = 2131886593;
        public static int res_7f1201fa = 2131886586;
        public static int res_7f1201fc = 2131886588;
        /**
         * The suffix 0x01f6 is 502, and 2131886080 + 502 = 2131886582. It sits between 0x01f5
         * (2131886581) and 0x01f7 (2131886583), both declared earlier in this group.
         */
        public static int res_7f1201f6 = 2131886582;

        /**
         * Keeps the group from being instantiated. Like the other six holders, it is initialized
         * only when one of its own fields is first read, independent of every other group.
         */
        private IdsGroupSeven() {
        }
    }
}
