/*
 * Supplies a fixed catalog to an IconDatabase: getCodes hands out a 200-entry permutation of the
 * integers 1 to 200, getNames an empty array, and seed writes one Question per number through
 * saveIcon. Every seeded Question carries the same three strings, so the rows differ only in their
 * number. Both arrays are static and built once when the class loads. seed reads neither of them,
 * so the three methods can be called in any order and no run-time state links them.
 */
package app.gospel;

import store.DatabaseSeeder;
import quiz.store.IconDatabase;
import quiz.store.Question;

/**
 * Implements DatabaseSeeder with no instance fields, so every instance returns the same two static
 * arrays and writes the same rows.
 */
public class CatalogSeeder implements DatabaseSeeder {

    /**
     * Zero-length array shared by every instance. getNames returns it as is, so callers get length
     * 0 rather than null, and a loop over it runs no times.
     */
    private static final String [] names = new String[0];

    /**
     * Holds each integer from 1 to 200 exactly once: 200 entries in 40 rows of five, in a fixed
     * order that is not ascending. It starts 3, 4, 5, 6, 7, 19, and 1 and 2 sit at positions 28
     * and 29 counting from 1. The entries are boxed Integers, and the literal fills every slot, so
     * none is null. Only the reference is final, so the contents can still be changed through the
     * array that getCodes returns.
     */
    private static final Integer[] codes = {3,4,5,6,7
            ,19,9,11,13,14
            ,17,18,53,20,21
            ,22,23,24,25,26
            ,27,30,8,33,34
            ,59,10,1,2,135
            ,85,37,12,62,39
            ,16,40,15,90,41
            ,42,43,45,46,47
            ,49,50,51,103,52
            ,28,38,29,56,31
            ,32,58,60,35,36
            ,64,66,67,68,69
            ,44,70,71,72,73
            ,48,75,76,77,78
            ,149,54,80,113,55
            ,89,81,122,57,83
            ,84,134,86,61,87
            ,88,63,91,92,94
            ,95,96,97,98,99
            ,101,102,79,105,131
            ,106,107,108,109,110
            ,111,112,147,114,115
            ,141,65,116,117,119
            ,120,93,121,123,74
            ,125,145,150,126,127
            ,128,129,130,100,132
            ,82,133,104,136,137
            ,138,118,139,140,142
            ,143,144,124,146,148
            ,152,159,179,200,187
            ,151,158,155,163,198
            ,195,181,194,180,161
            ,157,173,156,183,190
            ,199,193,162,171,164
            ,160,186,184,172,196
            ,175,169,165,153,177
            ,191,170,176,182,185
            ,197,168,188,189,192
            ,154,166,178,167,174};



    @Override
    public Integer[] getCodes() {
        return codes;
    }

    @Override
    public String[] getNames() {
        return names;
    }

    @Override
    public void seed(IconDatabase db) {
        // Each row builds a fresh Question from the running number and the constant strings
        // "Q_NOT_APPLY", "audio" and "write". Only the number tells the rows apart.
        db.saveIcon(new Question(1,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(2,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(3,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(4,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(5,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(6,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(7,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(8,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(9,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(10,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(11,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(12,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(13,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(14,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(15,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(16,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(17,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(18,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(19,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(20,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(21,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(22,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(23,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(24,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(25,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(26,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(27,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(28,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(29,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(30,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(31,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(32,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(33,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(34,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(35,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(36,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(37,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(38,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(39,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(40,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(41,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(42,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(43,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(44,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(45,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(46,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(47,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(48,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(49,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(50,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(51,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(52,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(53,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(54,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(55,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(56,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(57,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(58,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(59,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(60,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(61,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(62,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(63,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(64,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(65,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(66,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(67,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(68,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(69,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(70,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(71,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(72,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(73,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(74,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(75,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(76,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(77,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(78,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(79,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(80,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(81,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(82,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(83,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(84,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(85,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(86,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(87,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(88,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(89,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(90,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(91,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(92,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(93,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(94,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(95,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(96,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(97,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(98,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(99,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(100,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(101,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(102,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(103,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(104,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(105,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(106,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(107,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(108,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(109,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(110,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(111,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(112,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(113,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(114,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(115,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(116,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(117,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(118,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(119,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(120,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(121,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(122,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(123,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(124,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(125,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(126,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(127,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(128,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(129,"Q_NOT_APPLY","audio","write"));
        // Last row of the first block; the next call jumps from 130 to 141.
        db.saveIcon(new Question(130,"Q_NOT_APPLY","audio","write"));
        // The second block starts here and runs without gaps up to 200: 60 rows, against 130 in
        // the first block.
        db.saveIcon(new Question(141,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(142,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(143,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(144,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(145,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(146,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(147,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(148,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(149,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(150,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(151,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(152,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(153,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(154,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(155,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(156,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(157,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(158,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(159,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(160,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(161,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(162,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(163,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(164,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(165,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(166,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(167,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(168,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(169,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(170,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(171,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(172,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(173,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(174,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(175,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(176,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(177,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(178,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(179,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(180,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(181,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(182,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(183,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(184,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(185,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(186,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(187,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(188,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(189,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(190,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(191,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(192,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(193,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(194,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(195,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(196,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(197,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(198,"Q_NOT_APPLY","audio","write"));
        db.saveIcon(new Question(199,"Q_NOT_APPLY","audio","write"));
        // Final row, numbered 200, which is also the largest value held in codes.
        db.saveIcon(new Question(200,"Q_NOT_APPLY","audio","write"));

    }

}
