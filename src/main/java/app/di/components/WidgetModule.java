package app.di.components;

import android.content.Context;

import app.core.passenger.data.dao.ShortcutWidgetDao;
import app.data.repository.SollaNorRepositoryImpl;
import app.sollanor.SollaNorStore;
import app.core.passenger.domain.repository.ShortcutWidgetRepository;
import app.widget.FavoriteSollaNorManager;

public class WidgetModule {
    /**
     * Builds a new DAO on every call, and nothing here shares it.
     */
    public ShortcutWidgetDao sollaNorDao() {
        return new ShortcutWidgetDao();
    }

    /**
     * Returns a FavoriteSollaNorManager, bound as SollaNorStore, around the given
     * Context.
     */
    public SollaNorStore provideSollaNorServiceStarter(Context context) {
        return new FavoriteSollaNorManager(context);
    }

    /**
     * The repository wraps the DAO and store passed in and creates neither.
     */
    public ShortcutWidgetRepository provideWidgetRepository(ShortcutWidgetDao sollaNorDao, SollaNorStore sollaNorStore) {
        return new SollaNorRepositoryImpl(sollaNorDao, sollaNorStore);
    }
}
