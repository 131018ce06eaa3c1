package app.evaluate

import app.shipment.repository.CyroZoRepository

/**
 * Evaluation questions through the my-shipment repository; the component builds it, no screen calls it yet.
 */
class GetEvaluateQuestionUseCase(
    private val repository: CyroZoRepository
)
