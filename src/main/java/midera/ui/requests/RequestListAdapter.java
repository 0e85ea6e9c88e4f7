/*
 * Shows matched requests in a RecyclerView. updateResults replaces the whole list and redraws it.
 * Each row is inflated from midera_request_item and bound to show the request URL and the request
 * body read as UTF-8. Tapping the row's result view passes that MatchedRequest to the listener
 * given to the constructor. Stable ids come from each request's id, so request ids should be
 * unique within the list.
 */
package midera.ui.requests;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.mock.library.internal.model.MatchedRequest;
import midera.library.LayoutIds;
import midera.library.ResourceIds;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.RequestBody;

import okio.Buffer;

public final class RequestListAdapter extends RecyclerView.Adapter<RequestListAdapter.RequestViewHolder> {

  public final Function1<MatchedRequest, Unit> requestSelectedListener;

  public final List<MatchedRequest> results = new ArrayList<MatchedRequest>();

  public RequestListAdapter(final Function1<? super MatchedRequest, Unit> onRequestSelected) {
    super();

    requestSelectedListener = (Function1<MatchedRequest, Unit>) onRequestSelected;
    // Stable ids let RecyclerView keep row identity across notifyDataSetChanged. They come from
    // getItemId below, and this must be set before the adapter is attached.
    setHasStableIds(true);
  }

  /**
   * Copies the given list into the adapter's own list, so later changes to the caller's list do
   * not appear until updateResults is called again.
   */
  public final void updateResults(final List<MatchedRequest> results) {
    this.results.clear();
    this.results.addAll(results);

    notifyDataSetChanged();
  }

  @Override
  public long getItemId(int position) {
    return results.get(position).getRequestId();
  }

  public final Function1<MatchedRequest, Unit> getOnRequestSelected() {
    return requestSelectedListener;
  }

  @Override
  public RequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
    // applies its layout params.
    final View inflate = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.midera_request_item, parent, false);
    Intrinsics.checkExpressionValueIsNotNull(inflate, "LayoutInflater.from(pare\u2026uest_item, parent, false)");
    return new RequestViewHolder(inflate);
  }

  @Override
  public void onBindViewHolder(RequestViewHolder holder, int position) {
    holder.bind(results.get(position), requestSelectedListener);
  }

  @Override
  public int getItemCount() {
    return results.size();
  }

  public static final class RequestViewHolder extends RecyclerView.ViewHolder {

    public RequestViewHolder(final View itemView) {
      super(itemView);
    }

    public final void bind(final MatchedRequest matchedRequest, final Function1<? super MatchedRequest, Unit> listener) {
      try {
        View view = itemView.findViewById(ResourceIds.title);
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView.findViewById<TextView>(R.id.title)");
        ((TextView) view).setText(matchedRequest.getRequest().url().toString());
        // A request without a body leaves the buffer untouched, so the description shows nothing
        // from a previously bound row.
        final Buffer bodyBuffer = new Buffer();
        RequestBody body = matchedRequest.getRequest().body();
        if (body != null) {
          // writeTo can throw IOException, and the catch below rethrows it unchecked.
          body.writeTo(bodyBuffer);
        }
        view = itemView.findViewById(ResourceIds.description);
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView.findViewById<TextView>(R.id.description)");
        ((TextView) view).setText(bodyBuffer.readUtf8());
        // Each bind creates a new listener that captures this row's request, so a recycled view
        // never reports the item it showed before.
        itemView.findViewById(ResourceIds.midera_result_view).setOnClickListener(new ResultClickListener(listener, matchedRequest));
      } catch (Throwable thrown) {
        // Any failure, checked or unchecked, propagates as the same Throwable. The
        // RuntimeException return type exists only so the line can be written as a throw
        // statement.
        throw sneakyThrow(thrown);
      }
    }

    // rethrows checked exceptions (such as the body's IOException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Because of erasure the cast to T is unchecked at runtime, so the original Throwable is
      // thrown unchanged.
      throw (T) thrown;
    }

    /**
     * Holds the listener and the request bound to one row and passes that request back when the
     * row's result view is tapped.
     */
    public static final class ResultClickListener implements View.OnClickListener {
      @Override
      public final void onClick(View view) {
        listener.invoke(matchedRequest);
      }

      public ResultClickListener(Function1 listener, MatchedRequest matchedRequest) {
        this.listener = listener;
        this.matchedRequest = matchedRequest;
      }

      public final Function1 listener;
      public final MatchedRequest matchedRequest;
    }


  }
}
