/*
 * Wraps the video party spectator layout: a video seat view, a source layout and a message view
 * under a ConstraintLayout root. inflate produces the view tree from the layout resource, attaches
 * it to a parent if requested, and delegates to bind. bind looks up the three children in order,
 * keeps final references once all are found, and otherwise throws a NullPointerException naming
 * the first missing ID.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.ui.live.widget.message.PartyMessageView;
import com.ixleto.live.ui.party.widget.videoseat.PartyVideoSeatView;

public final class FragmentPartyVideoSpectatorBinding implements ViewBinding
{
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final PartyVideoSeatView partySeat;

	@NonNull
	public final ConstraintLayout sourceCl;

	@NonNull
	public final PartyMessageView vMessage;

	private FragmentPartyVideoSpectatorBinding(@NonNull final ConstraintLayout rootView, @NonNull final PartyVideoSeatView partySeat, @NonNull final ConstraintLayout sourceCl, @NonNull final PartyMessageView vMessage)
	{
		this.rootView = rootView;
		this.partySeat = partySeat;
		this.sourceCl = sourceCl;
		this.vMessage = vMessage;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot()
	{
		return rootView;
	}

	@NonNull
	public static FragmentPartyVideoSpectatorBinding inflate(@NonNull final LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentPartyVideoSpectatorBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
	{
		// Passing false makes the inflater return the new root, with the parent used only for
		// layout params; attachToParent true requires a non-null parent.
		final View root = inflater.inflate(R.layout.fragment_party_video_spectator, parent, false);
		if(attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentPartyVideoSpectatorBinding bind(@NonNull final View rootView)
	{
		// Looks up each required child; on the first missing one, throws naming its ID.
		int id;
		missingId:
		{
			// Example: a layout lacking source_cl passes the seat lookup, leaves id as
			// R.id.source_cl, skips the message lookup and reports source_cl.
			id = R.id.party_seat;
			final PartyVideoSeatView partySeat = ViewBindings.findChildViewById(rootView, id);
			if(partySeat != null)
			{
				id = R.id.source_cl;
				final ConstraintLayout sourceCl = ViewBindings.findChildViewById(rootView, id);
				if(sourceCl != null)
				{
					id = R.id.v_message;
					final PartyMessageView vMessage = ViewBindings.findChildViewById(rootView, id);
					if(vMessage != null)
					{
						// The root is cast only after every child is found; a non-ConstraintLayout
						// root throws ClassCastException here.
						return new FragmentPartyVideoSpectatorBinding((ConstraintLayout) rootView, partySeat, sourceCl, vMessage);
					}
				}
			}
			break missingId;
		}
		// Turns the failing numeric ID back into its package:type/entry name so the message is
		// readable.
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
