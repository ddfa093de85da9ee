// Stands in for the media library's DefaultMediaSourceFactory: makes media sources from items.
package unnamed;

public final class MediaSourceFactory {
   public final AppDataSourceFactory dataSourceFactory;
   public final ExtractorSet extractors;

   public MediaSourceFactory(AppDataSourceFactory dataSourceFactory, ExtractorSet extractors) {
      this.dataSourceFactory = dataSourceFactory;
      this.extractors = extractors;
   }
}
