/*
 * Wraps the party game spectator layout so callers reach its views through fields instead of
 * repeated lookups. inflate builds the view tree from the layout resource, optionally adds it to a
 * parent, and passes it to bind. bind finds the game frame, seat view, source layout and message
 * view under the root and stores final references to them. If any of those children is missing,
 * the process stops with a NullPointerException naming its resource, and the root must be a
 * ConstraintLayout because bind casts it.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.ui.live.widget.message.GamePartyMessageView;
import com.ixleto.live.ui.party.widget.seat.party_game_seat.PartyGameAudioSeatView;

public final class FragmentPartyGameSpectatorBinding implements ViewBinding
{
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final FrameLayout fragmentGame;

	@NonNull
	public final PartyGameAudioSeatView partySeat;

	@NonNull
	public final ConstraintLayout sourceCl;

	@NonNull
	public final GamePartyMessageView vMessage;

	/**
	 * Not looked up by ID: bind fills it with the cast root, so viewPage and getRoot() return the
	 * same object.
	 */
	@NonNull
	public final ConstraintLayout viewPage;

	/**
	 * Private, so instances come only from bind, which passes every argument non-null after its
	 * lookups.
	 */
	private FragmentPartyGameSpectatorBinding(@NonNull final ConstraintLayout rootView, @NonNull final FrameLayout fragmentGame, @NonNull final PartyGameAudioSeatView partySeat, @NonNull final ConstraintLayout sourceCl, @NonNull final GamePartyMessageView vMessage, @NonNull final ConstraintLayout viewPage)
	{
		this.rootView = rootView;
		this.fragmentGame = fragmentGame;
		this.partySeat = partySeat;
		this.sourceCl = sourceCl;
		this.vMessage = vMessage;
		this.viewPage = viewPage;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot()
	{
		return rootView;
	}

	@NonNull
	public static FragmentPartyGameSpectatorBinding inflate(@NonNull final LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentPartyGameSpectatorBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
	{
		// The parent is passed only so the inflater can build layout params for the root; false
		// makes inflate return the root itself rather than the parent, which bind needs. With
		// attachToParent true, parent must be non-null because addView is called on it directly.
		final View root = inflater.inflate(R.layout.fragment_party_game_spectator, parent, false);
		if(attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentPartyGameSpectatorBinding bind(@NonNull final View rootView)
	{
		// Looks up each required child; on the first missing one, throws naming its ID.
		int id;
		missingId:
		{
			// id is set before each lookup so that, after the break, it still holds the ID that
			// failed; the order only decides which ID is reported when several are missing.
			id = R.id.fragment_game;
			final FrameLayout fragmentGame = ViewBindings.findChildViewById(rootView, id);
			if(fragmentGame != null)
			{
				id = R.id.party_seat;
				final PartyGameAudioSeatView partySeat = ViewBindings.findChildViewById(rootView, id);
				if(partySeat != null)
				{
					id = R.id.source_cl;
					final ConstraintLayout sourceCl = ViewBindings.findChildViewById(rootView, id);
					if(sourceCl != null)
					{
						id = R.id.v_message;
						final GamePartyMessageView vMessage = ViewBindings.findChildViewById(rootView, id);
						if(vMessage != null)
						{
							// The root view itself is the view page.
							final ConstraintLayout viewPage = (ConstraintLayout) rootView;
							return new FragmentPartyGameSpectatorBinding((ConstraintLayout) rootView, fragmentGame, partySeat, sourceCl, vMessage, viewPage);
						}
					}
				}
			}
			break missingId;
		}
		// getResourceName returns package:type/entry, so a missing seat view gives a message
		// ending in ":id/party_seat".
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
