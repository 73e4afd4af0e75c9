/*
 * Builds the four movement paths of the board as fixed sequences of cell codes, appended to
 * PlayScreen's static lists al1 to al4. Every path walks the same 52-cell ring in the same order,
 * each one starting 13 ring steps after the previous one, and then turns off into its own six-cell
 * run, so each list ends up with 58 entries, indices 0 to 57. A position on a path is an index
 * into its list, and the same cell has a different index on each path: cell 6 is index 0 in al1
 * but index 39 in al2. So cell codes, not indices, show whether pieces on two paths share a cell.
 */
package com.game;

/**
 * Holds no state of its own; its one static method only writes into PlayScreen's lists.
 */
public class MatrixPath {
	
	// Fills each player's path with the board cells it visits, in order.
	public static void getPosition()
	{
		// Ring part of al1, indices 0 to 51, from cell 6 round to cell 7. The method only appends
		// and clears nothing, so al1 must be empty beforehand for index 0 to be the start cell; a
		// second call would grow it to 116 entries.
		PlayScreen.al1.add(6);
		PlayScreen.al1.add(16);
		PlayScreen.al1.add(26);
		PlayScreen.al1.add(36);
		PlayScreen.al1.add(46);
		PlayScreen.al1.add(56);
		PlayScreen.al1.add(65); //////////HOME 1
		PlayScreen.al1.add(64);
		PlayScreen.al1.add(63);
		PlayScreen.al1.add(62);
		PlayScreen.al1.add(61);
		PlayScreen.al1.add(60);
		PlayScreen.al1.add(70);
		PlayScreen.al1.add(80);
		PlayScreen.al1.add(81);
		PlayScreen.al1.add(82);
		PlayScreen.al1.add(83);
		PlayScreen.al1.add(84);
		PlayScreen.al1.add(85);
		PlayScreen.al1.add(96);
		PlayScreen.al1.add(106);
		PlayScreen.al1.add(116);
		PlayScreen.al1.add(126);
		PlayScreen.al1.add(136);
		PlayScreen.al1.add(146);
		PlayScreen.al1.add(147); //////////HOME2
		PlayScreen.al1.add(148); //////////HOME3
		PlayScreen.al1.add(138);
		PlayScreen.al1.add(128);
		PlayScreen.al1.add(118);
		PlayScreen.al1.add(108);
		PlayScreen.al1.add(98);
		PlayScreen.al1.add(89);
		PlayScreen.al1.add(810);
		PlayScreen.al1.add(811);
		PlayScreen.al1.add(812);
		PlayScreen.al1.add(813);
		PlayScreen.al1.add(814);
		PlayScreen.al1.add(714);
		PlayScreen.al1.add(614); //////////HOME 4
		PlayScreen.al1.add(613);
		PlayScreen.al1.add(612);
		PlayScreen.al1.add(611);
		PlayScreen.al1.add(610);
		PlayScreen.al1.add(69);
		PlayScreen.al1.add(58);
		PlayScreen.al1.add(48);
		PlayScreen.al1.add(38);
		PlayScreen.al1.add(28);
		PlayScreen.al1.add(18);
		PlayScreen.al1.add(8);
		PlayScreen.al1.add(7);
		
		// After cell 7 this path leaves the ring: indices 52 to 57 are the cells 17 to 67, so 57
		// is the last index on this path.
		PlayScreen.al1.add(17);
		PlayScreen.al1.add(27);
		PlayScreen.al1.add(37);
		PlayScreen.al1.add(47);
		PlayScreen.al1.add(57);
		PlayScreen.al1.add(67); ////////////FINISH POINT 1
		
		// Second path starts at cell 80, which is index 13 of al1, and ends its ring part at cell
		// 70 (index 51), the cell just before its start. For example, index 10 here is cell 136
		// and index 15 is cell 128.
		PlayScreen.al2.add(80);
		PlayScreen.al2.add(81);
		PlayScreen.al2.add(82);
		PlayScreen.al2.add(83);
		PlayScreen.al2.add(84);
		PlayScreen.al2.add(85);
		PlayScreen.al2.add(96);
		PlayScreen.al2.add(106);
		PlayScreen.al2.add(116);
		PlayScreen.al2.add(126);
		PlayScreen.al2.add(136);
		PlayScreen.al2.add(146);
		PlayScreen.al2.add(147);
		PlayScreen.al2.add(148);
		PlayScreen.al2.add(138);
		PlayScreen.al2.add(128);
		PlayScreen.al2.add(118);
		PlayScreen.al2.add(108);
		PlayScreen.al2.add(98);
		PlayScreen.al2.add(89);
		PlayScreen.al2.add(810);
		PlayScreen.al2.add(811);
		PlayScreen.al2.add(812);
		PlayScreen.al2.add(813);
		PlayScreen.al2.add(814);
		PlayScreen.al2.add(714);
		PlayScreen.al2.add(614);
		PlayScreen.al2.add(613);
		PlayScreen.al2.add(612);
		PlayScreen.al2.add(611);
		PlayScreen.al2.add(610);
		PlayScreen.al2.add(69);
		PlayScreen.al2.add(58);
		PlayScreen.al2.add(48);
		PlayScreen.al2.add(38);
		PlayScreen.al2.add(28);
		PlayScreen.al2.add(18);
		PlayScreen.al2.add(8);
		PlayScreen.al2.add(7);
		PlayScreen.al2.add(6);
		PlayScreen.al2.add(16);
		PlayScreen.al2.add(26);
		PlayScreen.al2.add(36);
		PlayScreen.al2.add(46);
		PlayScreen.al2.add(56);
		PlayScreen.al2.add(65); ////////////HOME 1
		PlayScreen.al2.add(64);
		PlayScreen.al2.add(63);
		PlayScreen.al2.add(62);
		PlayScreen.al2.add(61);
		PlayScreen.al2.add(60);
		PlayScreen.al2.add(70);
		// Indices 52 to 57 of al2 are its own run 71 to 76; none of the other three lists contains
		// these codes.
		PlayScreen.al2.add(71);
		PlayScreen.al2.add(72);
		PlayScreen.al2.add(73);
		PlayScreen.al2.add(74);
		PlayScreen.al2.add(75);
		PlayScreen.al2.add(76);

		// Third path starts at cell 148, index 26 of al1 and 13 ring steps after the second start;
		// its ring part runs to cell 147 at index 51.
		PlayScreen.al3.add(148);
		PlayScreen.al3.add(138);
		PlayScreen.al3.add(128);
		PlayScreen.al3.add(118);
		PlayScreen.al3.add(108);
		PlayScreen.al3.add(98);
		PlayScreen.al3.add(89);
		PlayScreen.al3.add(810);
		PlayScreen.al3.add(811);
		PlayScreen.al3.add(812);
		PlayScreen.al3.add(813);
		PlayScreen.al3.add(814);
		PlayScreen.al3.add(714);
		PlayScreen.al3.add(614); //////////HOME 4
		PlayScreen.al3.add(613);
		PlayScreen.al3.add(612);
		PlayScreen.al3.add(611);
		PlayScreen.al3.add(610);
		PlayScreen.al3.add(69);
		PlayScreen.al3.add(58);
		PlayScreen.al3.add(48);
		PlayScreen.al3.add(38);
		PlayScreen.al3.add(28);
		PlayScreen.al3.add(18);
		PlayScreen.al3.add(8);
		PlayScreen.al3.add(7);
		PlayScreen.al3.add(6);
		PlayScreen.al3.add(16);
		PlayScreen.al3.add(26);
		PlayScreen.al3.add(36);
		PlayScreen.al3.add(46);
		PlayScreen.al3.add(56);
		PlayScreen.al3.add(65); //////////HOME 1
		PlayScreen.al3.add(64);
		PlayScreen.al3.add(63);
		PlayScreen.al3.add(62);
		PlayScreen.al3.add(61);
		PlayScreen.al3.add(60);
		PlayScreen.al3.add(70);
		PlayScreen.al3.add(80);
		PlayScreen.al3.add(81);
		PlayScreen.al3.add(82);
		PlayScreen.al3.add(83);
		PlayScreen.al3.add(84);
		PlayScreen.al3.add(85);
		PlayScreen.al3.add(96);
		PlayScreen.al3.add(106);		
		PlayScreen.al3.add(116);
		PlayScreen.al3.add(126);
		PlayScreen.al3.add(136);
		PlayScreen.al3.add(146);
		PlayScreen.al3.add(147); //////////HOME2
		// After 147 this path leaves the ring for 137 down to 87, indices 52 to 57, rather than
		// going on to 148.
		PlayScreen.al3.add(137);
		PlayScreen.al3.add(127); 
		PlayScreen.al3.add(117);
		PlayScreen.al3.add(107);
		PlayScreen.al3.add(97);
		PlayScreen.al3.add(87); 
		
		// Fourth path starts at cell 614, index 39 of al1, and closes its ring part at 714, index
		// 51.
		PlayScreen.al4.add(614);
		PlayScreen.al4.add(613);
		PlayScreen.al4.add(612);
		PlayScreen.al4.add(611);
		PlayScreen.al4.add(610);
		PlayScreen.al4.add(69);
		PlayScreen.al4.add(58);
		PlayScreen.al4.add(48);
		PlayScreen.al4.add(38);
		PlayScreen.al4.add(28);
		PlayScreen.al4.add(18);
		PlayScreen.al4.add(8);
		PlayScreen.al4.add(7);
		PlayScreen.al4.add(6);
		PlayScreen.al4.add(16);
		PlayScreen.al4.add(26);
		PlayScreen.al4.add(36);
		PlayScreen.al4.add(46);
		PlayScreen.al4.add(56);
		PlayScreen.al4.add(65); //////////HOME 1
		PlayScreen.al4.add(64);
		PlayScreen.al4.add(63);
		PlayScreen.al4.add(62);
		PlayScreen.al4.add(61);
		PlayScreen.al4.add(60);
		PlayScreen.al4.add(70);
		PlayScreen.al4.add(80);
		PlayScreen.al4.add(81);
		PlayScreen.al4.add(82);
		PlayScreen.al4.add(83);
		PlayScreen.al4.add(84);
		PlayScreen.al4.add(85);
		PlayScreen.al4.add(96);
		PlayScreen.al4.add(106);		
		PlayScreen.al4.add(116);
		PlayScreen.al4.add(126);
		PlayScreen.al4.add(136);
		PlayScreen.al4.add(146);
		PlayScreen.al4.add(147); //////////HOME2
		PlayScreen.al4.add(148); //////////HOME3
		PlayScreen.al4.add(138);
		PlayScreen.al4.add(128);
		PlayScreen.al4.add(118);
		PlayScreen.al4.add(108);
		PlayScreen.al4.add(98);
		PlayScreen.al4.add(89);
		PlayScreen.al4.add(810);
		PlayScreen.al4.add(811);
		PlayScreen.al4.add(812);
		PlayScreen.al4.add(813);
		PlayScreen.al4.add(814);
		PlayScreen.al4.add(714);
		// From 714 this path turns into 713 through 78, indices 52 to 57, where the other three
		// paths go on to 614.
		PlayScreen.al4.add(713); 
		PlayScreen.al4.add(712); 
		PlayScreen.al4.add(711);
		PlayScreen.al4.add(710);
		PlayScreen.al4.add(79);
		PlayScreen.al4.add(78);  //FINISH POINT
	}

}
