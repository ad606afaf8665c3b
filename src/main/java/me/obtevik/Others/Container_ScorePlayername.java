/*
 * Pairs a score with a player name so the two can be stored and read back together.
 */
package me.obtevik.Others;

public class Container_ScorePlayername {
   public Container_ScorePlayername(int score, String name){
       Score = score;
       Name = name;
   }

   public int Score;
   public String Name;

    public int getScore() {
        return Score;
    }

    public String getName() {
        return Name;
    }
}
