/*
 * Maps a few fixed animation ids to an attack style name (Melee, Ranged or Magic), and looks up a
 * constant by scanning every constant for its id.
 */
package com.velrinia;

public enum AnimationData
{
	MELEE_PUNCH(422, "Melee"),
	MELEE_KICK(423, "Melee"),
	RANGED_BOW(426, "Ranged"),
	RANGED_CROSSBOW(4230, "Ranged"),
	MAGIC_STANDARD_SPELL(1162, "Magic"),
	MAGIC_POWERED_STAFF(1167, "Magic");

	private final int animationId;
	private final String attackStyle;

	AnimationData(int animationId, String attackStyle)
	{
		this.animationId = animationId;
		this.attackStyle = attackStyle;
	}

	/**
	 * Returns the first constant with this id, or null when none matches (for example -1).
	 */
	public static AnimationData fromId(int animationId)
	{
		for (AnimationData data : values())
		{
			if (data.animationId == animationId)
			{
				return data;
			}
		}
		return null;
	}

	public static String getAttackStyleFromId(int animationId)
	{
		return fromId(animationId).attackStyle;
	}
}
