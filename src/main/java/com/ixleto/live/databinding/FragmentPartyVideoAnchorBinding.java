/*
 * Wraps the video party anchor layout, which needs only a video seat view and a message view under
 * a ConstraintLayout root. inflate creates the tree from the layout resource, optionally adds it
 * to a parent, and calls bind. bind finds both children and stores them, or throws a
 * NullPointerException naming the first one it cannot find.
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

public final class FragmentPartyVideoAnchorBinding implements ViewBinding
{
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final PartyVideoSeatView partySeat;

	@NonNull
	public final PartyMessageView vMessage;

	private FragmentPartyVideoAnchorBinding(@NonNull final ConstraintLayout rootView, @NonNull final PartyVideoSeatView partySeat, @NonNull final PartyMessageView vMessage)
	{
		this.rootView = rootView;
		this.partySeat = partySeat;
		this.vMessage = vMessage;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot()
	{
		// The root given to bind, never the parent passed to inflate.
		return rootView;
	}

	@NonNull
	public static FragmentPartyVideoAnchorBinding inflate(@NonNull final LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentPartyVideoAnchorBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
	{
		// Attaching is done by hand so bind always gets the inflated root; parent must be non-null
		// when attachToParent is true.
		final View root = inflater.inflate(R.layout.fragment_party_video_anchor, parent, false);
		if(attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentPartyVideoAnchorBinding bind(@NonNull final View rootView)
	{
		// Looks up each required child; on the first missing one, throws naming its ID.
		int id;
		missingId:
		{
			// The seat is checked first, so when both children are missing the message names
			// party_seat, not v_message.
			id = R.id.party_seat;
			final PartyVideoSeatView partySeat = ViewBindings.findChildViewById(rootView, id);
			if(partySeat != null)
			{
				id = R.id.v_message;
				final PartyMessageView vMessage = ViewBindings.findChildViewById(rootView, id);
				if(vMessage != null)
				{
					return new FragmentPartyVideoAnchorBinding((ConstraintLayout) rootView, partySeat, vMessage);
				}
			}
			break missingId;
		}
		// The exception carries the full resource name, such as one ending in ":id/v_message" when
		// only the message view is absent.
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
