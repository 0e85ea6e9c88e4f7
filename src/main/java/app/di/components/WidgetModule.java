/*
 * Builds the widget's data objects: a DAO, a store around a Context, and a repository over both.
 * The repository method takes the other two as inputs, so they must exist before it is called.
 */
package app.di.components;

import android.content.Context;

import app.data.repository.SollaNorRepositoryImpl;
import app.sollanor.SollaNorStore;
import app.credit.repository.SollaNorRepository;
import app.widget.FavoriteSollaNorManager;

public class WidgetModule {
    /**
     * Each call returns a new instance; nothing is cached here.
     */
    public shortcut.SollaNorRepository sollaNorDao() {
        return new shortcut.SollaNorRepository();
    }

    /**
     * Returns a FavoriteSollaNorManager, bound as SollaNorStore, around the given
     * Context.
     */
    public SollaNorStore provideSollaNorServiceStarter(Context context) {
        return new FavoriteSollaNorManager(context);
    }

    /**
     * The first parameter is the DAO type, fully qualified because it shares a simple name with
     * the imported repository interface.
     */
    public SollaNorRepository provideWidgetRepository(shortcut.SollaNorRepository sollaNorDao, SollaNorStore sollaNorStore) {
        return new SollaNorRepositoryImpl(sollaNorDao, sollaNorStore);
    }
}
