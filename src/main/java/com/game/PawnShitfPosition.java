/*
 * Spreads out pawns that share a board cell so each stays visible. positionShift picks one of four
 * layout helpers from the owner's mainId and the pawn's path step. The chosen helper scales the
 * pawn at index i in PlayScreen.alOverLaped and offsets it from that pawn's own cell along x or y.
 * The list, pawnsWidth and each pawn's alPath are read from PlayScreen statics and never modified
 * here.
 */
package com.game;

public class PawnShitfPosition {

    public static void positionShift(MyImage img, int i){
        // pawns sharing a cell are shrunk so they fit side by side
        float scale;
        if(PlayScreen.alOverLaped.size() > 1){
           scale = 1f/PlayScreen.alOverLaped.size() + 0.25f;
        }
        else
            scale = 1f;

        // The four mainId blocks test the same path ranges but map them to different directions; a
        // mainId outside 1 to 4 changes nothing.
        if(img.parent.mainId ==1)
        {
            // Steps up to 5 and 19 to 24 take the else branch, whose direction in every block
            // equals the one for 51 to 56. Inside, 6–11 with 38–44, 13–18 with 32–37, 26–31 with
            // 45–49, and 51–56 form the four groups. Steps 12, 25, 50 and 57 or above match none,
            // so the pawn keeps its current scale and position.
            if((img.path > 5 && img.path <= 18) || (img.path > 24))
            {
                if((img.path > 5 && img.path <= 11) || (img.path>=38 && img.path<=44))
                {
                    yPosDown(i, scale);
                }
                else if((img.path > 12 && img.path <= 18) || (img.path>=32 && img.path<=37) )
                {
                    yPosUp(i, scale);
                }
                else if((img.path > 25 && img.path <= 31) || (img.path > 44 && img.path <= 49))
                {
                    rightXPos(i, scale);
                }
                else if((img.path > 50 && img.path < 57))
                {
                    leftXPos(i, scale);
                }
            }
            else
            {
                leftXPos(i, scale);
            }
        }
        else if(img.parent.mainId ==2)
        {
            if((img.path > 5 && img.path <= 18) || (img.path > 24))
            {
                if((img.path > 5 && img.path <= 11) || (img.path>=38 && img.path<=44))
                {
                    leftXPos(i, scale);
                }
                else if((img.path > 12 && img.path <= 18) || (img.path>=32 && img.path<=37) )
                {
                    rightXPos(i, scale);
                }
                else if((img.path > 25 && img.path <= 31) || (img.path > 44 && img.path <= 49))
                {
                    yPosDown(i, scale);
                }
                else if((img.path > 50 && img.path < 57))
                {
                    yPosUp(i, scale);
                }
            }
            else
            {
                yPosUp(i, scale);
            }
        }
        else if(img.parent.mainId ==3)
        {
            if((img.path > 5 && img.path <= 18) || (img.path > 24))
            {
                if((img.path > 5 && img.path <= 11) || (img.path>=38 && img.path<=44))
                {
                    yPosDown(i, scale);
                }
                else if((img.path > 12 && img.path <= 18) || (img.path>=32 && img.path<=37) )
                {
                    yPosUp(i, scale);
                }
                else if((img.path > 25 && img.path <= 31) || (img.path > 44 && img.path <= 49))
                {
                    leftXPos(i, scale);
                }
                else if((img.path > 50 && img.path < 57))
                {
                    rightXPos(i, scale);
                }
            }
            else
            {
                rightXPos(i, scale);
            }
        }
        else if(img.parent.mainId ==4)
        {
            if((img.path > 5 && img.path <= 18) || (img.path > 24))
            {
                if((img.path > 5 && img.path <= 11) || (img.path>=38 && img.path<=44))
                {
                    rightXPos(i, scale);
                }
                else if((img.path > 12 && img.path <= 18) || (img.path>=32 && img.path<=37) )
                {
                    leftXPos(i, scale);
                }
                else if((img.path > 25 && img.path <= 31) || (img.path > 44 && img.path <= 49))
                {
                    yPosUp(i, scale);
                }
                else if((img.path > 50 && img.path < 57))
                {
                    yPosDown(i, scale);
                }
            }
            else
            {
                yPosDown(i, scale);
            }
        }
    }

    /**
     * Lays pawn i out toward smaller x with an offset of i * pawnsWidth * scale * 0.6. With two
     * pawns of width W at scale 0.75, pawn 1 sits 0.45W left of its cell. The stacked branch also
     * adds W/8 to each pawn, so pawn 0 lands at +0.125W and pawn 1 at -0.325W.
     */
    private static void leftXPos(int i, float scale){

        // With fewer than two pawns, i can only be 0, so the pawn sits exactly on its cell at
        // scale 1.
        if(PlayScreen.alOverLaped.size() < 2){
            // Path is 1-based here: step k reads alPath entry k-1, so a path of 0 or one past the
            // end of alPath throws.
            float x = PlayScreen.alOverLaped.get(i).alPath.get(PlayScreen.alOverLaped.get(i).path-1).x
                    - (i * (PlayScreen.pawnsWidth * scale * 0.6f));
            float y = PlayScreen.alOverLaped.get(i).alPath.get(PlayScreen.alOverLaped.get(i).path-1).y;

            PlayScreen.alOverLaped.get(i).setScale(scale);
            PlayScreen.alOverLaped.get(i).setPosition(x,y);
        }else{
            float x = PlayScreen.alOverLaped.get(i).alPath.get(PlayScreen.alOverLaped.get(i).path-1).x
                    - (i * (PlayScreen.pawnsWidth * scale * 0.6f))
                    +(PlayScreen.pawnsWidth/8f);
            float y = PlayScreen.alOverLaped.get(i).alPath.get(PlayScreen.alOverLaped.get(i).path-1).y;

            PlayScreen.alOverLaped.get(i).setScale(scale);
            PlayScreen.alOverLaped.get(i).setPosition(x,y);
        }


    }

    /**
     * Same spacing as leftXPos but along y toward smaller values, with the W/8 shift added back
     * when the pawns are stacked.
     */
    private static void yPosDown(int i, float scale){

        if(PlayScreen.alOverLaped.size() < 2){
            float x = PlayScreen.alOverLaped.get(i).alPath.get(PlayScreen.alOverLaped.get(i).path-1).x ;
            float y = PlayScreen.alOverLaped.get(i).alPath.get(PlayScreen.alOverLaped.get(i).path-1).y
                    - (i * (PlayScreen.pawnsWidth * scale * 0.6f));

            PlayScreen.alOverLaped.get(i).setScale(scale);
            PlayScreen.alOverLaped.get(i).setPosition(x,y);
        }else{
            float x = PlayScreen.alOverLaped.get(i).alPath.get(PlayScreen.alOverLaped.get(i).path-1).x ;
            float y = PlayScreen.alOverLaped.get(i).alPath.get(PlayScreen.alOverLaped.get(i).path-1).y
                    - (i * (PlayScreen.pawnsWidth * scale * 0.6f))
                    +(PlayScreen.pawnsWidth/8f);

            PlayScreen.alOverLaped.get(i).setScale(scale);
            PlayScreen.alOverLaped.get(i).setPosition(x,y);

        }


    }

    /**
     * Mirror of leftXPos: offsets grow toward larger x and the W/8 shift is subtracted, so two
     * stacked pawns land at -0.125W and +0.325W.
     */
    private static void rightXPos(int i, float scale){

        if(PlayScreen.alOverLaped.size() < 2){
            float x = PlayScreen.alOverLaped.get(i).alPath.get(PlayScreen.alOverLaped.get(i).path-1).x
                    + (i * (PlayScreen.pawnsWidth * scale * 0.6f));
            float y = PlayScreen.alOverLaped.get(i).alPath.get(PlayScreen.alOverLaped.get(i).path-1).y;

            PlayScreen.alOverLaped.get(i).setScale(scale);
            PlayScreen.alOverLaped.get(i).setPosition(x,y);
        }else{
            float x = PlayScreen.alOverLaped.get(i).alPath.get(PlayScreen.alOverLaped.get(i).path-1).x
                    + (i * (PlayScreen.pawnsWidth * scale * 0.6f))
                    -(PlayScreen.pawnsWidth/8f);
            float y = PlayScreen.alOverLaped.get(i).alPath.get(PlayScreen.alOverLaped.get(i).path-1).y;

            PlayScreen.alOverLaped.get(i).setScale(scale);
            PlayScreen.alOverLaped.get(i).setPosition(x,y);

        }
    }

    /**
     * Mirror of yPosDown toward larger y; two stacked pawns at scale 0.75 end up 0.45W apart,
     * shifted W/8 downward.
     */
    private static void yPosUp(int i, float scale){
        if(PlayScreen.alOverLaped.size() < 2){
            float x = PlayScreen.alOverLaped.get(i).alPath.get(PlayScreen.alOverLaped.get(i).path-1).x ;
            float y = PlayScreen.alOverLaped.get(i).alPath.get(PlayScreen.alOverLaped.get(i).path-1).y
                    + (i * (PlayScreen.pawnsWidth * scale * 0.6f));

            PlayScreen.alOverLaped.get(i).setScale(scale);
            PlayScreen.alOverLaped.get(i).setPosition(x,y);

        }else{
            float x = PlayScreen.alOverLaped.get(i).alPath.get(PlayScreen.alOverLaped.get(i).path-1).x ;
            float y = PlayScreen.alOverLaped.get(i).alPath.get(PlayScreen.alOverLaped.get(i).path-1).y
                    + (i * (PlayScreen.pawnsWidth * scale * 0.6f))
                    -(PlayScreen.pawnsWidth/8f);

            PlayScreen.alOverLaped.get(i).setScale(scale);
            PlayScreen.alOverLaped.get(i).setPosition(x,y);
        }


    }
}
