/*
 * Looks up Android PackageInfo for a package name through the initial data repository. execute
 * turns any failure of that lookup into a null result.
 */
package app.usecase.packageinfo;

import android.content.pm.PackageInfo;

import kotlin.jvm.internal.Intrinsics;

import app.common.base.BaseUseCase;
import app.common.base.PostExecutionProvider;
import app.common.base.UseCaseExecutorProvider;
import app.credit.repository.InitialDataRepository;

public final class GetPackageInfoUseCase extends BaseUseCase<PackageInfo, String> {
  public final InitialDataRepository initialRepository;

  public GetPackageInfoUseCase(
          UseCaseExecutorProvider useCaseExecutor,
          PostExecutionProvider postExecutionThread,
          InitialDataRepository initialRepository) {
    super(useCaseExecutor, postExecutionThread);
    Intrinsics.checkNotNullParameter(useCaseExecutor, "useCaseExecutor");
    Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
    Intrinsics.checkNotNullParameter(initialRepository, "initialRepository");
    this.initialRepository = initialRepository;
  }

  @Override
  public PackageInfo execute(String packageName) {
    // Every Throwable from interact is swallowed and null is returned, so callers must null-check
    // the result instead of catching.
    try {
      return interact(packageName);
    } catch (Throwable e) {
      return null;
    }
  }

  @Override
  public PackageInfo interact(String packageName) {
    // interact does not catch, so calling it directly lets exceptions from the repository
    // propagate.
    return initialRepository.getPackageInformation(packageName);
  }
}
