package me.obtevik;

// TODO Save what ChallengeMode existed at the time of Shutdown and restart at the Same place as before with the given settings
// TODO Make Stopwatch as a function in Timer

// TODO Enter to Right or Left next to the Player / Depending on their facing direction

// TODO Send Players that they won and the Stats of the run

// TODO Remake Completed Events
// TODO Add Timer to all Events

// TODO How to pause? StopTimer(); Else p to continue!

// TODO Add Own NBT Tags do detect What are Things DIRT that you are allowed to use or wand or AirBlock used for Air use

public class TODO {}
